package com.jalletia.jetpack.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared cards in a chat, the chat's settings, a partner whose account is cancelled, booking a lapsed date again. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    private lateinit var shown: Activity

    private fun frames(done: () -> Boolean) = ChatSession.frames(shown, done)

    private fun openChat(main: Activity, partner: String): Activity =
        ChatSession.openChat(main, partner).also { shown = it; frames { false } }

    private fun name(intent: android.content.Intent?) = intent?.component?.shortClassName?.substringAfterLast('.')

    private fun views(activity: Activity, id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun sharedStoryGoodsAndVideoCardsOpenWhatTheyShow() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"story","storyId":3001,"nickname":"周屿","content":"海边的日落","storyCoverImg":""}"""))
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"goods","goodsId":"12","goodsTitle":"香薰蜡烛","goodsDesc":"200积分","goodsBg":""}"""))
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"video","videoId":"7","videoBg":""}"""))
        frames { views(chat, R.id.rl_parent).size == 2 && views(chat, R.id.ll_parent).isNotEmpty() }

        Screens.tap(views(chat, R.id.ll_parent).single())
        assertEquals("HistoryNewDetailActivity", name(ChatSession.nextScreen()))
        val goods = views(chat, R.id.tv_title).single { (it as android.widget.TextView).text == "香薰蜡烛" }.parent as android.view.ViewGroup
        Screens.tap(goods.findViewById(R.id.rl_parent))
        assertEquals("JfGoodsDetailActivity", name(ChatSession.nextScreen()))
        Screens.tap(views(chat, R.id.rl_parent).single { (it.parent as View).findViewById<View>(R.id.tv_title) == null })
        assertEquals("VideoPlayActivity", name(ChatSession.nextScreen()))
    }

    @Test
    fun chatSettingsSaveARemarkAndBlockThePartner() {
        val (me, main) = ChatSession.start()
        backend.Backend.edit { befriend(me, 10003L) }
        val chat = openChat(main, "10003")
        ChatSession.tapMore(chat)
        val more = Screens.open<Activity>(ChatSession.nextScreen()!!)
        assertEquals("ChatMoreActivity", more.javaClass.simpleName)

        more.findViewById<EditText>(R.id.et_remark).setText("小周")
        Screens.tap(more.findViewById(R.id.tv_sure))
        Screens.settle { backend.Backend.edit { friends[me]?.get(10003L) } == "小周" && Screens.lastToast() == "设置成功" }
        assertEquals("小周", backend.Backend.edit { friends[me]?.get(10003L) })
        assertEquals("设置成功", Screens.lastToast())

        Screens.tap(more.findViewById(R.id.ll_black))
        Screens.tap(Screens.popup(more, "CommonPop")!!.findViewById(R.id.tv_submit))
        Screens.settle { more.isFinishing && Screens.lastToast() == "拉黑成功" }
        assertTrue(backend.Backend.edit { blacklist[me].orEmpty().contains(10003L) })
        assertEquals("拉黑成功", Screens.lastToast())
    }

    @Test
    fun aChatWithACancelledAccountOffersOnlyToLeave() {
        val (_, main) = ChatSession.start()
        val gone = backend.Backend.register("137%08d".format(System.nanoTime() % 100_000_000), "已注销", 2)
        backend.Backend.user(gone)!!["status"] = 3
        ImServer.registerUser("$gone", "已注销", "")
        val chat = openChat(main, "$gone")
        frames { Screens.popup(chat, "ChatWriteOffPop") != null }
        val pop = Screens.popup(chat, "ChatWriteOffPop")
        assertNotNull(pop)

        Screens.tap(pop!!.findViewById(R.id.tv_submit))
        assertTrue(chat.isFinishing)
    }

    @Test
    fun anExpiredDateIsBookedAgainFromTheChat() {
        val (me, main) = ChatSession.start()
        backend.Backend.edit { befriend(me, 10002L) }
        val chat = openChat(main, "10002")
        // the app's notice (Bus 10031) that this chat's date has lapsed, to this chat's screen
        (chat as ChatActivity).receiveEvent(unnamed.BusEvent(10031, "周屿"))
        frames { Screens.popup(chat, "CommonPop") != null }
        Screens.tap(Screens.popup(chat, "CommonPop")!!.findViewById(R.id.tv_submit))
        frames { Screens.popup(chat, "InviteNotifyPop") != null }

        assertNotNull(Screens.popup(chat, "InviteNotifyPop"))
        assertTrue(backend.Backend.edit { appointments.any { it.inviter == me && it.invitee == 10002L } })
    }
}
