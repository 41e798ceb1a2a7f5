package com.jalletia.jetpack.calls

import android.app.Activity
import android.view.View
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.pages.user.CallAudioReadyActivity
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A missed call from 苏晚 shows as a card in the chat; the user calls her back from it. */
@RunWith(RobolectricTestRunner::class)
class MissedCallTest {
    private val her = 10003L

    /** Lets the clock move and lays the chat out until [done] holds (frames come only as the clock moves). */
    private fun frames(screen: Activity, done: () -> Boolean) = CallSession.settle {
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, 1080, 1920)
        done()
    }

    @Test
    fun callingBackAMissedVoiceCallRingsHer() {
        val me = CallSession.newUser("13900000141")
        val main = CallSession.start(me)
        backend.Backend.user(her)!!.let { ImServer.registerUser("$her", it["nickname"].toString(), it["avatar"].toString()) }
        Screens.settle { im.ImClient.loginUser == "$me" }
        ChatActivity.navTo(main, Chat.PrivateChat("$her"))
        val chat = CallSession.next(ChatActivity::class.java)
        ImServer.send("$her", "$me", ImElem.Custom("""{"businessID":"call","type":1,"content":"未接听的语音通话"}"""))
        frames(chat) { "回拨" in Screens.texts(chat) }
        Screens.tapText(chat, "回拨")
        CallSession.settle { org.robolectric.Shadows.shadowOf(CallSession.app).peekNextStartedActivity() != null }
        val call = CallSession.next(CallAudioReadyActivity::class.java)
        assertEquals("正在给 苏晚 回拨电话", call.viewBinding!!.tvTitle.text.toString())
        assertEquals(false, backend.Backend.edit { calls.last { it.from == me }.video })
    }
}
