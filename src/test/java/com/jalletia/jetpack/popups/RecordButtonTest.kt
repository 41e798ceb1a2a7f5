package com.jalletia.jetpack.popups

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.net.NetConfig
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.util.voice.RecordButton
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.MessageDigest
import java.util.Base64

/** The chat's hold-to-talk button: a held press is sent as a voice clip; sliding to "to text" shows what the speech service recognised. */
@RunWith(RobolectricTestRunner::class)
class RecordButtonTest {

    private var sent: Triple<String?, Int, String?>? = null

    private fun button(): RecordButton {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val button = RecordButton(activity)
        activity.setContentView(button)
        button.setOnFinishedRecordListener(object : RecordButton.OnFinishedRecordListener {
            override fun onFinishedRecord(audioPath: String?, time: Int, contentStr: String?) { sent = Triple(audioPath, time, contentStr) }
        })
        return button
    }

    private fun touch(button: RecordButton, action: Int, x: Float = 10f, y: Float = 10f) {
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        Screens.idle()
    }

    @Test
    fun aHeldPressIsSentAsAVoiceClip() {
        val button = button()
        touch(button, MotionEvent.ACTION_DOWN)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Thread.sleep(1200)
        touch(button, MotionEvent.ACTION_UP)
        Screens.settle { sent != null }

        assertEquals(1, sent!!.second)
        assertNull(sent!!.third)
        assertTrue(File(sent!!.first!!).length() > 44)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aQuickTapIsTooShortAndSendsNothing() {
        val button = button()
        touch(button, MotionEvent.ACTION_DOWN)
        touch(button, MotionEvent.ACTION_UP)
        assertEquals("录音时间太短", Screens.lastToast())
        Screens.settle { false }
        assertNull(sent)
    }

    /** Holds the button, slides to "to text", lets go and waits for the speech service's answer. */
    private fun slideToText(): Dialog {
        backend.Backend.start()
        // the microphone hands over its 16 kHz samples (silence) as they are spoken, not faster
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts / 16L)
                return sizeInShorts
            }
        })
        val button = button()
        touch(button, MotionEvent.ACTION_DOWN)
        val dialog = ShadowDialog.getLatestDialog()
        Thread.sleep(1200)
        val width = button.resources.displayMetrics.widthPixels.toFloat()
        val height = button.resources.displayMetrics.heightPixels.toFloat()
        touch(button, MotionEvent.ACTION_MOVE, width - 1, height - 1)
        touch(button, MotionEvent.ACTION_UP, width - 1, height - 1)
        val recording = dialog.findViewById<View>(R.id.mRLRecording)
        Screens.settle { recording.visibility == View.GONE }
        return dialog
    }

    @Test
    fun slidingToTextShowsTheSpeechServicesResult() {
        val dialog = slideToText()
        val recording = dialog.findViewById<View>(R.id.mRLRecording)
        // the speech service's stand-in took the clip and recognised nothing: the result is there to edit, empty
        assertEquals(View.GONE, recording.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.mRLConvertText).visibility)
        assertEquals("", dialog.findViewById<TextView>(R.id.edit_convert_content).text.toString())
        assertTrue(backend.Backend.edit { files.keys.any { it.startsWith("/files/ost/") } })
        assertTrue(dialog.isShowing)
        assertNull(sent)
    }

    @Test
    fun theSpeechRequestsSignTheBodiesTheySend() {
        val signed = mutableListOf<Pair<String?, String>>()
        val client = NetConfig.okHttpClient
        NetConfig.okHttpClient = client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            if (request.url.encodedPath.startsWith("/v2/ost/")) {
                val body = Buffer().also { request.body!!.writeTo(it) }.readByteArray()
                synchronized(signed) { signed += request.header("digest") to "SHA-256=" + Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(body)) }
            }
            chain.proceed(request)
        }.build()
        try {
            slideToText()
        } finally {
            NetConfig.okHttpClient = client
        }

        // the task is created and then queried, each with the digest of its own body
        assertEquals(2, signed.size)
        signed.forEach { (sent, ofBody) -> assertEquals(ofBody, sent) }
    }
}
