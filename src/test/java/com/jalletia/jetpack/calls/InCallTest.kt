package com.jalletia.jetpack.calls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.view.pop.SelectCallTypePop
import com.lxj.xpopup.XPopup
import com.petterp.floatingx.FloatingX
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a voice call with 苏晚 (a seeded user who picks up): the microphone and the floating window. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {
    private val callee = 10003L

    /** From the main screen, the chat's call-type pop-up, voice, until 苏晚 has picked up. */
    private fun voiceCall(me: Long): Pair<android.app.Activity, CallAudioReadyActivity> {
        val main = CallSession.start(me)
        XPopup.Builder(main).asCustom(SelectCallTypePop(main, "$callee", "苏晚", backend.Backend.user(callee)!!["avatar"].toString())).show()
        Screens.idle()
        Screens.tap(Screens.popup(main, "SelectCallTypePop")!!.findViewById(R.id.rl_audio))
        val call = CallSession.next(CallAudioReadyActivity::class.java)
        CallSession.settle { call.viewBinding!!.rlIng.visibility == View.VISIBLE }
        return main to call
    }

    @Test
    fun theMicrophoneButtonMutesAndUnmutesTheCall() {
        val me = CallSession.newUser("13900000151")
        val (_, call) = voiceCall(me)
        val room = TRTCCloud.sharedInstance(CallSession.app)
        assertTrue(room.isLocalAudio)
        Screens.tap(call.viewBinding!!.rlMic)
        assertFalse(room.isLocalAudio)
        Screens.tap(call.viewBinding!!.rlMic)
        assertTrue(room.isLocalAudio)
    }

    @Test
    fun aMinimisedCallFloatsOverTheAppAndReturnsOnATap() {
        val me = CallSession.newUser("13900000152")
        val (main, call) = voiceCall(me)
        Screens.tap(call.viewBinding!!.ivFloat)
        assertTrue(call.isFinishing)
        // the main screen comes back to the front, under the floating window
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        Screens.idle()
        val bubble = FloatingX.control().view!!
        assertTrue(FloatingX.control().isShow)
        assertTrue(bubble.rootView == main.window.decorView)
        val parent = bubble.parent as View
        val now = SystemClock.uptimeMillis()
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val back = CallSession.next(CallAudioReadyActivity::class.java)
        assertEquals("与 苏晚 语音聊天中", back.viewBinding!!.tvTitle.text.toString())
        assertEquals(1, backend.Backend.edit { calls.last { it.from == me }.status })
    }
}
