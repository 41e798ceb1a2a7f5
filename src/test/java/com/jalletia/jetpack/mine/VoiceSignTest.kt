package com.jalletia.jetpack.mine

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import backend.Backend
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.pages.user.setting.VoiceAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Recording my voice signature from the verification centre and sending it for review. */
@RunWith(RobolectricTestRunner::class)
class VoiceSignTest {

    private fun press(view: View, action: Int) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        Screens.idle()
    }

    @Test
    fun myVoiceSignatureIsRecordedAndSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        val centre = MineTab.verificationCentre(main)
        Screens.tap(centre.viewBinding!!.rlFour)
        val voice = Screens.open<VoiceAuthActivity>(MineTab.next()!!)
        val vb = voice.viewBinding!!
        Screens.settle { vb.tvContent.text.isNotEmpty() }
        assertTrue(vb.tvContent.text.startsWith("你好"))

        press(vb.ivRecord, MotionEvent.ACTION_DOWN)
        repeat(5) { Thread.sleep(500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        press(vb.ivRecord, MotionEvent.ACTION_UP)
        assertEquals(View.VISIBLE, vb.llSave.visibility)
        // Robolectric's recorder writes no sound: the test puts in what the microphone would have
        File(voice.externalCacheDir, "voice").listFiles()!!.single().writeBytes(ByteArray(2048) { it.toByte() })
        Screens.tap(vb.llSave)
        Screens.settle { voice.isFinishing }

        assertEquals("语音签名提交成功，请耐心等待审核", Screens.lastToast())
        assertEquals(1L, (Backend.user(me)!!["voiceSignStatus"] as Number).toLong())
        assertEquals("审核中", centre.viewBinding!!.tvVoiceauth.text.toString())
    }
}
