package com.jalletia.jetpack.chat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.opensource.svgaplayer.SVGADrawable
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picture and intimacy messages, drawn by the chat's own item views; the read marks of one's own cards. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageViewsTest {

    private fun view(chat: Activity, id: Int): View? = Screens.find(chat.window.decorView) { it.id == id }

    @Test
    fun aLongPressedPictureIsDeleted() {
        val (me, main) = ChatSession.start()
        val chat = ChatSession.openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Image("picnic.png", 300, 400))
        ChatSession.frames(chat) { view(chat, R.id.iv_img) != null }

        view(chat, R.id.iv_img)!!.performLongClick()
        Screens.idle()
        val pop = Screens.popup(chat, "ChatEditPop")!!
        assertEquals(View.GONE, pop.findViewById<View>(R.id.tv_copy).visibility)
        Screens.tap(pop.findViewById(R.id.tv_delete))
        ChatSession.frames(chat) { view(chat, R.id.iv_img) == null }
        assertNull(view(chat, R.id.iv_img))
    }

    @Test
    fun anIntimacyNoticePlaysItsAnimationThenStaysStill() {
        val (me, main) = ChatSession.start()
        val chat = ChatSession.openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"qinMiDu","value":"520","content":"亲密度升至520"}"""))
        ChatSession.frames(chat) { view(chat, R.id.iv_svgashow)?.visibility == View.VISIBLE }

        val animation = view(chat, R.id.iv_svga) as ImageView
        assertTrue(animation.drawable is SVGADrawable)
        assertEquals(View.GONE, animation.visibility)
        assertEquals(View.VISIBLE, view(chat, R.id.iv_svgashow)!!.visibility)
    }

    @Test
    fun sentCardsAndAWithdrawnTextTheyReadAreMarkedRead() {
        val (me, main) = ChatSession.start()
        val cards = listOf(
            ImServer.send("$me", "10002", ImElem.Custom("""{"businessID":"video","videoId":"7","videoBg":""}""")),
            ImServer.send("$me", "10002", ImElem.Custom("""{"businessID":"goods","goodsId":"12","goodsTitle":"香薰蜡烛","goodsDesc":"200积分","goodsBg":""}""")),
            ImServer.send("$me", "10002", ImElem.Custom("""{"businessID":"trends","trendsId":"5","trendsDetail":"海边的日落","trendsBg":""}""")),
        ).map { it.msgId }
        // and a text withdrawn before they read it
        val withdrawn = ImServer.send("$me", "10002", ImElem.Text("发错了")).msgId
        ImServer.revokeMessage("$me", withdrawn)
        val chat = ChatSession.openChat(main, "10002")
        val model = ViewModelProvider(chat as ComponentActivity)[ChatViewModel::class.java]

        ImServer.markConversationRead("10002", "$me")
        Screens.idle()

        assertEquals(listOf("1", "1", "1", "1"), (cards + withdrawn).map { id -> model.chatPageViewState.messages.single { it.messageDetail.msgId == id }.messageDetail.status })
    }
}
