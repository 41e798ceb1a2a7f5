package com.jalletia.jetpack.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.home.MessageFragment
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages tab's conversations, opening a chat, sending and receiving, pin, delete and unpair. */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {

    @Test
    fun aPartnersMessageShowsWithItsUnreadCountAndOpensTheChat() {
        val (me, main) = ChatSession.start()
        val tab = ChatSession.messagesTab(main)
        // a partner no other test chats with, so no chat left open elsewhere reads the message
        ImServer.send("10003", "$me", ImElem.Text("周末有空吗"))
        Screens.settle { ChatSession.rows(tab).isNotEmpty() }

        val row = ChatSession.rows(tab).single()
        assertEquals(backend.Backend.user(10003)!!["nickname"].toString(), row.findViewById<TextView>(R.id.mTvUserName).text.toString())
        assertEquals("周末有空吗", row.findViewById<TextView>(R.id.mTvContent).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.mMsgCount).text.toString())

        Screens.tap(row.findViewById(R.id.content))
        val chat = Screens.open<android.app.Activity>(ChatSession.nextScreen()!!)
        assertEquals("ChatActivity", chat.javaClass.simpleName)
        // the open chat reads the message
        Screens.settle { ImServer.conversations("$me").single().unreadCount == 0L }
        assertEquals(0L, ImServer.conversations("$me").single().unreadCount)
    }

    @Test
    fun typedTextReachesThePartner() {
        val (me, main) = ChatSession.start()
        val received = mutableListOf<String>()
        ImServer.addListener("10002", object : im.ImListener {
            override fun onNewMessage(message: im.ImMessage) {
                if (message.sender == "$me") (message.elem as? ImElem.Text)?.let { received += it.text }
            }
        })
        com.jalletia.jetpack.chat.im.ui.chat.ChatActivity.navTo(main, com.jalletia.jetpack.chat.base.model.Chat.PrivateChat("10002"))
        val chat = Screens.open<android.app.Activity>(ChatSession.nextScreen()!!)
        val input = Screens.find(chat.window.decorView) { it.id == R.id.et_name } as EditText
        input.setText("你好呀")
        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.tv_send }!!)
        Screens.settle { received.isNotEmpty() }

        assertEquals(listOf("你好呀"), received)
        assertEquals("", input.text.toString())
    }

    @Test
    fun manageModePinsAndDeletesAConversation() {
        val (me, main) = ChatSession.start()
        val tab = ChatSession.messagesTab(main)
        ImServer.send("10002", "$me", ImElem.Text("在吗"))
        ImServer.send("10003", "$me", ImElem.Text("晚上好"))
        Screens.settle { ChatSession.rows(tab).size == 2 }

        Screens.tap(tab.binding.mTvChangeMessage)
        assertEquals("取消", tab.binding.mTvChangeMessage.text.toString())
        val older = ChatSession.rows(tab).first { it.findViewById<TextView>(R.id.mTvUserName).text == "周屿" }
        Screens.tap(older.findViewById(R.id.mTvUpTop))
        Screens.settle { ImServer.conversations("$me").first().peerId == "10002" }
        assertTrue(ImServer.conversations("$me").first { it.peerId == "10002" }.pinned)
        Screens.settle { ChatSession.rows(tab).first().findViewById<TextView>(R.id.mTvUserName).text == "周屿" }
        assertEquals("取消置顶", ChatSession.rows(tab).first().findViewById<TextView>(R.id.mTvUpTop).text.toString())

        val other = ChatSession.rows(tab).first { it.findViewById<TextView>(R.id.mTvUserName).text != "周屿" }
        Screens.tap(other.findViewById(R.id.mTvDelete))
        val pop = Screens.popup(main, "UnDeleteFriendPop")
        assertNotNull(pop)
        Screens.tap(pop!!.findViewById(R.id.tv_black))
        Screens.settle { ChatSession.rows(tab).size == 1 }
        assertEquals(listOf("周屿"), ChatSession.rows(tab).map { it.findViewById<TextView>(R.id.mTvUserName).text.toString() })
    }

    @Test
    fun aFriendsRowUnpairsThemFromTheTab() {
        val (me, tab, pop) = friendsUnPairPop()
        Screens.tap(pop.findViewById(R.id.tv_black))
        Screens.settle { ChatSession.rows(tab).isEmpty() }
        assertTrue(ChatSession.rows(tab).isEmpty())
        assertTrue(!backend.Backend.edit { areFriends(me, 10002L) })
    }

    @Test
    fun aFriendsRowOffersTheirReport() {
        val (_, _, pop) = friendsUnPairPop()
        Screens.tap(pop.findViewById(R.id.tv_report))
        val report = ChatSession.nextScreen()!!
        assertEquals("ReportActivity", report.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(10002L, report.getLongExtra("intent_userid", 0))
    }

    /** My friend 10002's row on the messages tab, its delete tapped in edit mode: me, the tab and the UnPairPop it opens. */
    private fun friendsUnPairPop(): Triple<Long, MessageFragment, View> {
        val (me, main) = ChatSession.start()
        backend.Backend.edit { befriend(me, 10002L) }
        val tab = ChatSession.messagesTab(main)
        ImServer.send("10002", "$me", ImElem.Text("在吗"))
        // the row is a friend's once the server's friend list has come
        Screens.settle { ConversationPresenter.getInstance().data.singleOrNull()?.isFriend == 1 }

        Screens.tap(tab.binding.mTvChangeMessage)
        Screens.tap(ChatSession.rows(tab).single().findViewById(R.id.mTvDelete))
        return Triple(me, tab, Screens.popup(main, "UnPairPop")!!)
    }
}
