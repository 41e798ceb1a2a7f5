package com.jalletia.jetpack.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationLayout
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import im.ImClient
import im.ImElem
import im.ImServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.security.MessageDigest
import java.util.Base64

/**
 * The messages tab over the IM stand-in: a chat's text reaches the partner, and the partner's
 * message shows up in the conversation list with its unread count.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {

    private val appId = 1400000000L

    /** A signature the IM service accepts, made the way its check describes. */
    private fun sig(userId: String): String {
        val head = "$appId:$userId:${System.currentTimeMillis() / 1000 + 3600}"
        val check = MessageDigest.getInstance("SHA-256").digest(head.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(32)
        return Base64.getUrlEncoder().encodeToString("$head:$check".toByteArray())
    }

    @Before
    fun signIn() {
        // the conversation list asks the app's server (here stubs/backend) for the user's friends
        backend.Backend.start()
        ContextProvider.init(RuntimeEnvironment.getApplication())
        ImServer.reset()
        ImServer.registerUser("1001", "Me")
        ImServer.registerUser("2002", "Lin")
        ImClient.init(appId)
        ImClient.login("1001", sig("1001"))
    }

    @After
    fun signOut() {
        ConversationPresenter.getInstance().destroy()
        ImClient.logout()
    }

    @Test
    fun sentTextReachesThePartner() {
        val received = mutableListOf<String>()
        ImServer.addListener("2002", object : im.ImListener {
            override fun onNewMessage(message: im.ImMessage) {
                received += (message.elem as ImElem.Text).text
            }
        })
        val sent = runBlocking { ComposeChat.messageProvider.sendText(Chat.PrivateChat("2002"), "你好") }
        assertEquals("你好", (sent.getOrThrow() as TextMessage).msg)
        assertEquals(listOf("你好"), received)
    }

    @Test
    fun partnersMessageShowsInTheConversationListWithItsUnreadCount() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val layout = ConversationLayout(activity)
        activity.setContentView(layout)
        val presenter = ConversationPresenter.getInstance()
        presenter.setConversationListener()
        layout.setPresenter(presenter)
        layout.initDefault()

        ImServer.send("2002", "1001", ImElem.Text("周末有空吗"))
        ShadowLooper.idleMainLooper()

        assertEquals(1, presenter.unReadData.size)
        val list: RecyclerView = layout.conversationList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lin", row.findViewById<TextView>(R.id.mTvUserName).text.toString())
        assertEquals("周末有空吗", row.findViewById<TextView>(R.id.mTvContent).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.mMsgCount).text.toString())

        presenter.deleteConversation("2002", true)
        assertTrue(presenter.data.isEmpty())
    }
}
