package com.jalletia.jetpack.mine

import android.view.View
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.JobCenterActivity
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.service.WebSocketService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A finished task's reward claimed in the task centre from Settings, or from the pop-up the server pushes. */
@RunWith(RobolectricTestRunner::class)
class TaskCentreTest {

    private fun row(page: JobCenterActivity, task: String): View? = page.viewBinding!!.rvJob.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == task } }

    private fun status(page: JobCenterActivity, task: String) = row(page, task)?.findViewById<TextView>(R.id.tv_status)?.text?.toString()

    @Test
    fun aFinishedTasksRewardIsClaimed() {
        val me = MineTab.freshUser()
        Backend.edit { taskDone.getOrPut(me) { HashSet() } += "publish_story" } // I published a story today
        val coins = Backend.coins(me)
        val main = MineTab.open(me)
        val settings = MineTab.settings(main)
        Screens.tap(settings.viewBinding!!.rlJob)
        val page = Screens.open<JobCenterActivity>(MineTab.next()!!)
        Screens.settle { status(page, "发布一条故事") != null }

        assertEquals("可领取", status(page, "发布一条故事"))
        assertEquals("去赚币", status(page, "录制语音签名"))
        Screens.tap(row(page, "发布一条故事")!!.findViewById(R.id.rl_edit))
        Screens.settle { status(page, "发布一条故事") == "已完成" }

        assertEquals("已完成", status(page, "发布一条故事"))
        assertEquals(coins + 10, Backend.coins(me))
        // 去赚币 opens the task's own screen (the seeded tasks are all of types the task centre handles)
        Screens.tap(row(page, "录制语音签名")!!.findViewById(R.id.rl_edit))
        assertEquals("VoiceAuthActivity", MineTab.next()?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun aPushedFinishedTaskIsClaimedFromItsPopUp() {
        val me = MineTab.freshUser()
        Backend.edit { taskDone.getOrPut(me) { HashSet() } += "publish_story" }
        val coins = Backend.coins(me)
        val main = MineTab.open(me)
        Robolectric.buildService(WebSocketService::class.java).create()
        Screens.settle { Backend.isConnected(me) }

        Backend.push(me, 37, mapOf("taskType" to "publish_story"))
        Screens.settle { Screens.popup(main, "JobFinishPop") != null }
        Screens.tap(MineTab.popupView<View>(main, "JobFinishPop", R.id.iv_bg))
        Screens.settle { Backend.coins(me) != coins }

        assertEquals(coins + 10, Backend.coins(me))
    }
}
