package com.jalletia.jetpack.calls

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.broad.PhoneStateReceiver
import com.jalletia.jetpack.pages.common.DateReceptionService
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import com.jalletia.jetpack.pages.user.CallVideoActivity
import com.jalletia.jetpack.pages.user.VideoReadyActivity
import com.jalletia.jetpack.view.pop.SelectCallTypePop
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Calling a friend from the chat's call button (苏晚, a seeded user who picks up). */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {
    private val callee = 10003L

    /** The chat's phone button: the call-type pop-up over the screen, then the user's pick. */
    private fun pick(screen: Activity, video: Boolean) {
        XPopup.Builder(screen).asCustom(SelectCallTypePop(screen, "$callee", "苏晚", backend.Backend.user(callee)!!["avatar"].toString())).show()
        Screens.idle()
        Screens.tap(Screens.popup(screen, "SelectCallTypePop")!!.findViewById(if (video) R.id.rl_video else R.id.rl_audio))
    }

    private fun voiceCall(me: Long): CallAudioReadyActivity {
        pick(CallSession.start(me), video = false)
        val call = CallSession.next(CallAudioReadyActivity::class.java)
        CallSession.settle { call.viewBinding!!.rlIng.visibility == View.VISIBLE }
        return call
    }

    @Test
    fun voiceCallRingsConnectsAndHangsUp() {
        val me = CallSession.newUser("13900000111")
        val call = voiceCall(me)
        assertEquals("与 苏晚 语音聊天中", call.viewBinding!!.tvTitle.text.toString())
        assertEquals(80L, backend.Backend.coins(me))
        Screens.tap(call.viewBinding!!.rlEndIng)
        assertTrue(call.isFinishing)
        Screens.settle { backend.Backend.edit { calls.last { it.from == me }.status } == 2 }
        assertEquals(2, backend.Backend.edit { calls.last { it.from == me }.status })
    }

    @Test
    fun videoCallGoesThroughThePreviewToTheCallScreen() {
        val me = CallSession.newUser("13900000112")
        pick(CallSession.start(me), video = true)
        val ready = CallSession.next(VideoReadyActivity::class.java)
        assertEquals("与苏晚视频准备中...", ready.viewBinding!!.tvTitle.text.toString())
        Screens.tap(ready.viewBinding!!.rlCameraCenter)
        val call = CallSession.next(CallVideoActivity::class.java)
        CallSession.settle { call.viewBinding!!.tvTitle.text.toString() == "与 苏晚视频聊天中" }
        assertEquals("与 苏晚视频聊天中", call.viewBinding!!.tvTitle.text.toString())
        assertEquals(1, backend.Backend.edit { calls.last { it.from == me }.status })
    }

    @Test
    fun notEnoughCoinsOffersARecharge() {
        val me = CallSession.newUser("13900000113", coins = 0)
        val main = CallSession.start(me)
        pick(main, video = false)
        Screens.settle { Screens.lastToast() == "小猪币不足" }
        assertEquals("小猪币不足", Screens.lastToast())
        assertNotNull(Screens.popup(main, "YjzqRechargePop"))
    }

    @Test
    fun lowBalanceWarnsAndAnEmptyWalletEndsTheCall() {
        val me = CallSession.newUser("13900000114")
        val call = voiceCall(me)
        backend.Backend.push(me, 7, mapOf("content" to "余额不足一分钟"))
        CallSession.settle { Screens.popup(call, "CallVideoTimeTipsPop") != null }
        assertNotNull(Screens.popup(call, "CallVideoTimeTipsPop"))
        backend.Backend.push(me, 14, mapOf("content" to "余额不足"))
        CallSession.settle { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    @Test
    fun callKeepsAForegroundNotification() {
        val me = CallSession.newUser("13900000115")
        voiceCall(me)
        var started = shadowOf(CallSession.app).nextStartedService
        while (started != null && started.component?.className != DateReceptionService::class.java.name) started = shadowOf(CallSession.app).nextStartedService
        val service = Robolectric.buildService(DateReceptionService::class.java, started).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("语音通话中", shadowOf(shown).contentTitle.toString())
        assertNotNull((CallSession.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("CHANNEL_ID"))
    }

    @Test
    fun aPhoneCallHangsUpTheVoiceCall() {
        val me = CallSession.newUser("13900000116")
        val call = voiceCall(me)
        PhoneStateReceiver().onReceive(CallSession.app, Intent("android.intent.action.PHONE_STATE"))
        Screens.settle { CallSession.sent(me, 106).isNotEmpty() }
        assertTrue(call.isFinishing)
        assertEquals(2, backend.Backend.edit { calls.last { it.from == me }.status })
    }
}
