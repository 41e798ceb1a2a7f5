package com.jalletia.jetpack.chat

import backend.Backend
import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G1: the messages tab's appointment header. */
@RunWith(RobolectricTestRunner::class)
class MessagesLeftoversTest {

    @Test
    fun theHeaderShowsABookedDate() {
        val (me, main) = ChatSession.start()
        val tab = ChatSession.messagesTab(main)
        Screens.settle { tab.binding.mTvDate.text.toString() == "暂无预约" }
        assertEquals("暂无预约", tab.binding.mTvDate.text.toString())

        Backend.inviteDate(10002L, me)
        tab.onResume()
        Screens.settle { tab.binding.mTvDate.text.toString() == "已预约" }
        assertEquals("已预约", tab.binding.mTvDate.text.toString())
    }
}
