package com.jalletia.jetpack.mine

import android.Manifest
import android.view.View
import backend.Backend
import backend.Story
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One of my stories opened from my home's grid and deleted. */
@RunWith(RobolectricTestRunner::class)
class MyStoryTest {

    @Test
    fun aStoryOfMineIsDeleted() {
        val (story, main) = myStorysMenu()
        Screens.tap(MineTab.popupView<View>(main, "ReportPop", R.id.rl_report))
        Screens.tap(MineTab.popupView<View>(main, "CommonPop", R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "删除成功" }

        assertEquals("删除成功", Screens.lastToast())
        assertFalse(Backend.edit { stories.containsKey(story) })
    }

    @Test
    fun aPictureThatCannotBeFetchedIsNotReportedSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the viewer asks the picture bucket's host, which can't be reached here
        val (_, main) = myStorysMenu()
        Screens.tap(MineTab.popupView<View>(main, "ReportPop", R.id.rl_save))
        Screens.settle { Screens.lastToast()?.startsWith("保存") == true }

        assertEquals("保存失败", Screens.lastToast())
    }

    /** A story already deleted elsewhere can't be deleted again; the failure is told. */
    @Test
    fun aStoryGoneFromTheServerTellsTheDeleteFailed() {
        val (story, main) = myStorysMenu()
        Screens.tap(MineTab.popupView<View>(main, "ReportPop", R.id.rl_report))
        Backend.edit { stories.remove(story) }
        Screens.tap(MineTab.popupView<View>(main, "CommonPop", R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "删除失败" }

        assertEquals("删除失败", Screens.lastToast())
    }

    /** A new story of mine with one picture, opened from my home's grid with its menu open: the story's id and the screen. */
    private fun myStorysMenu(): Pair<Long, MainActivity> {
        val me = MineTab.freshUser()
        val story = Backend.edit { nextId().also { stories[it] = Story(it, me, "海边的日落", "上海", null, 0, listOf(img("s$it"))) } }
        val main = MineTab.open(me)
        MineTab.scroll(main)
        Screens.settle { MineTab.pictures(main).any { it.boundsInRoot.width > 100f } }

        MineTab.tap(MineTab.pictures(main).first { it.boundsInRoot.width > 100f })
        Screens.tap(MineTab.popupView<View>(main, "HisPicViewPop", R.id.iv_more))
        return story to main
    }
}
