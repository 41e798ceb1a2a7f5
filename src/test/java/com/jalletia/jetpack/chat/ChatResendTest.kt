package com.jalletia.jetpack.chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import im.ImClient
import im.ImElem
import im.ImServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A text (or a card) the IM refused is marked failed and sent again by a tap on the mark; a reply's quote finds the quoted message. */
@RunWith(RobolectricTestRunner::class)
class ChatResendTest {

    /** The failed mark the chat shows beside a message of one's own. */
    private fun failedMark(chat: Activity): View? = Screens.find(chat.window.decorView) {
        it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == R.mipmap.icon_gantanhao
    }

    @Test
    fun aTextTheImRefusedIsResentInPlaceByTappingItsFailedMark() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        val chat = ChatSession.openChat(main, "10002")

        // the IM login is lost: the IM refuses to send
        ImClient.logout()
        (Screens.find(chat.window.decorView) { it.id == R.id.et_name } as EditText).setText("还在吗")
        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.tv_send }!!)
        ChatSession.frames(chat) { failedMark(chat) != null }
        assertEquals("消息发送失败,请检查网络", Screens.lastToast())
        assertEquals(1, Screens.texts(chat).count { it == "还在吗" })
        assertTrue(received.isEmpty())

        // signed in again, a tap on the mark sends it, and the sent message takes the failed one's place
        runBlocking { ComposeChat.accountProvider.login("$me") }
        Screens.tap(failedMark(chat)!!)
        Screens.settle { received.isNotEmpty() }
        ChatSession.frames(chat) { failedMark(chat) == null }

        assertEquals(listOf(ImElem.Text("还在吗")), received)
        assertNull(failedMark(chat))
        assertEquals(1, Screens.texts(chat).count { it == "还在吗" })
    }

    @Test
    fun aVideoCardTheImRefusedIsResentInItsPlace() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        ImClient.logout()
        ChatActivity.navTo(main, Chat.PrivateChat("10002"), type = 1, videoId = "v-77", videoBg = "https://cdn.example/v-77.jpg")
        val chat = Screens.open<Activity>(ChatSession.nextScreen()!!)
        ChatSession.frames(chat) { failedMark(chat) != null }

        runBlocking { ComposeChat.accountProvider.login("$me") }
        Screens.tap(failedMark(chat)!!)
        Screens.settle { received.isNotEmpty() }
        ChatSession.frames(chat) { failedMark(chat) == null }

        assertTrue((received.single() as ImElem.Custom).data.contains("v-77"))
        assertNull(failedMark(chat))
        // the card shows once: the sent one in place of the failed one
        val cards = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == R.id.rl_parent) cards += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(chat.window.decorView)
        assertEquals(1, cards.size)
    }

    @Test
    fun tappingARepliesQuoteBringsTheQuotedMessageIntoView() {
        val (me, main) = ChatSession.start()
        val quoted = ImServer.send("10002", "$me", ImElem.Text("去年那张合照"))
        repeat(24) { ImServer.send("10002", "$me", ImElem.Text("第${it + 1}条\n\n\n\n\n")) }
        ImServer.send("$me", "10002", ImElem.Text("记得呀"),
            """{"replayMsgId":"${quoted.msgId}","replayText":"","userName":"周屿","replayType":"1","type":"1"}""")
        val chat = ChatSession.openChat(main, "10002")

        // the quote shows the quoted text under the reply, which is looked up once the reply shows
        fun quote() = Screens.find(chat.window.decorView) {
            it is LinearLayout && it.childCount == 1 && (it.getChildAt(0) as? TextView)?.text?.toString() == "去年那张合照"
        }
        ChatSession.frames(chat) { quote() != null }
        assertTrue("记得呀" in Screens.texts(chat))
        assertFalse("去年那张合照" in Screens.texts(chat))

        Screens.tap(quote()!!)
        ChatSession.frames(chat) { "去年那张合照" in Screens.texts(chat) }
        assertTrue(Screens.texts(chat).toString(), "去年那张合照" in Screens.texts(chat))
    }
}
