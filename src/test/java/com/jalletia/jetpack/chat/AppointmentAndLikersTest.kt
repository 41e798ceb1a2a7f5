package com.jalletia.jetpack.chat

import android.app.Activity
import android.widget.TextView
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.message.PraiseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages tab's appointment header; a liked story's likers, and a greeting to one of them. */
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

    @Test
    fun aStoryLikerIsListedUnderTheStoryAndCanBeGreeted() {
        val (me, main) = ChatSession.start()
        val story = ChatSession.storyLikedBy10002(me)
        // the story's thumbnail in 收到的赞 opens it so
        PraiseDetailActivity.navTo(main, "", "$story")
        val detail = Screens.open<Activity>(ChatSession.nextScreen()!!)

        (Screens.find(detail.window.decorView) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        fun row(id: Int) = Screens.find(detail.window.decorView) { it.id == id } as TextView?
        ChatSession.frames(detail) { row(R.id.mTvClick) != null }
        assertEquals(Backend.user(10002L)!!["nickname"], row(R.id.mTvNickName)!!.text.toString())
        assertEquals("搭讪", row(R.id.mTvClick)!!.text.toString())
        Screens.tap(row(R.id.mTvClick)!!)
        assertEquals("ChatActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))
    }
}
