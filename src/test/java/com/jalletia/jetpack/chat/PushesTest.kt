package com.jalletia.jetpack.chat

import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the server pushes over the socket becomes toasts, pop-ups, a closed chat and switches. */
@RunWith(RobolectricTestRunner::class)
class PushesTest {

    @Test
    fun nudgesBecomeAToastAndPopUps() {
        val (me, main) = ChatSession.start()
        ChatSession.socket(me)

        backend.Backend.push(me, 31, mapOf("content" to "签到成功"))
        Screens.settle { Screens.lastToast() == "签到成功" }
        assertEquals("签到成功", Screens.lastToast())

        backend.Backend.push(me, 34, mapOf("title" to "系统通知", "content" to "今晚有活动"))
        Screens.settle { Screens.popup(main, "SystemTipsPop") != null }
        val pop = Screens.popup(main, "SystemTipsPop")!!
        assertEquals("今晚有活动", pop.findViewById<TextView>(R.id.tv_content).text.toString())
        // every frame is acknowledged
        assertTrue(backend.Backend.pushes(me).size >= 2)
    }

    @Test
    fun aFirstSightHeartIsAnsweredIntoAChat() {
        val (me, main) = ChatSession.start()
        ChatSession.socket(me)

        backend.Backend.likeFrom(10002, me)
        Screens.settle { Screens.popup(main, "YjzqFdBackPop") != null }
        val pop = Screens.popup(main, "YjzqFdBackPop")
        assertNotNull(pop)
        Screens.tap(pop!!.findViewById(R.id.tv_submit))

        assertEquals("ChatActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))
        assertTrue(backend.Backend.edit { areFriends(me, 10002) })
    }

    @Test
    fun aRemovedMatchClosesItsChatAndConversation() {
        val (me, main) = ChatSession.start()
        ChatSession.socket(me)
        val tab = ChatSession.messagesTab(main)
        ImServer.send("10002", "$me", ImElem.Text("再见"))
        Screens.settle { ChatSession.rows(tab).isNotEmpty() }
        com.jalletia.jetpack.chat.im.ui.chat.ChatActivity.navTo(main, com.jalletia.jetpack.chat.base.model.Chat.PrivateChat("10002"))
        val chat = Screens.open<android.app.Activity>(ChatSession.nextScreen()!!)

        backend.Backend.push(me, 8, mapOf("fromUserId" to "10002"))
        Screens.settle { chat.isFinishing }

        assertTrue(chat.isFinishing)
        assertTrue(ChatSession.rows(tab).isEmpty())
    }

    @Test
    fun daySwitchesAndDateHoursFollowThePushes() {
        val (me, main) = ChatSession.start()
        ChatSession.socket(me)

        backend.Backend.push(me, 29, mapOf("type" to 2))
        backend.Backend.push(me, 25, mapOf("hour" to 21))
        Screens.settle { SPBase.appYhHour == 21 }
        assertEquals(2, SPBase.appYhType)
        assertEquals(21, SPBase.appYhHour)
    }
}
