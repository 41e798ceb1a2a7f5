package com.jalletia.jetpack.calls

import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.ReceiverCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An incoming call rings on its own screen; the user picks up or declines. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private fun ring(me: Long, video: Boolean): ReceiverCallActivity {
        CallSession.start(me)
        backend.Backend.call(10003, me, video)
        return CallSession.next(ReceiverCallActivity::class.java)
    }

    @Test
    fun answeringAVideoCallOpensTheCallScreen() {
        val me = CallSession.newUser("13900000102")
        val screen = ring(me, video = true)
        assertEquals("苏晚邀请你视频聊天", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        Screens.tap(screen.findViewById(R.id.rl_agree))
        CallSession.next(com.jalletia.jetpack.pages.user.CallVideoActivity::class.java)
        assertTrue(backend.Backend.edit { calls.last { it.to == me }.status } == 1)
    }

    @Test
    fun decliningAVoiceCallTellsTheCaller() {
        val me = CallSession.newUser("13900000103")
        val screen = ring(me, video = false)
        assertEquals("苏晚邀请你语音聊天", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        Screens.tap(screen.findViewById(R.id.rl_end))
        Screens.settle { CallSession.sent(me, 122).isNotEmpty() }
        assertTrue(screen.isFinishing)
        assertEquals(2, backend.Backend.edit { calls.last { it.to == me }.status })
        assertTrue(backend.Backend.pushes(10003).any { (it["wsMessageType"] as Number).toInt() == 123 })
    }
}
