package com.jalletia.jetpack.mine

import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My home on the 我的 tab, and the profile hub opened from it. */
@RunWith(RobolectricTestRunner::class)
class MineHomeTest {

    @Test
    fun myHomeHeaderShowsMe() {
        val main = MineTab.open()

        val texts = Screens.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("林夏", "ID:10001", "当前会员剩余0天")))
        assertTrue(texts.toString(), texts.none { it.contains("null") })
    }

    @Test
    fun completeMyProfileOpensTheHubWithMyCompleteness() {
        val main = MineTab.open()

        Screens.tapText(main, "完善我的资料")
        val hub = Screens.open<InproveInfoActivity>(MineTab.next()!!)
        Screens.settle { Screens.texts(hub).any { it.startsWith("您的资料完善度") } || Screens.texts(hub).contains("林夏") }

        assertEquals("InproveInfoActivity", hub.javaClass.simpleName)
        assertTrue(Screens.texts(hub).toString(), Screens.texts(hub).contains("林夏"))
    }
}
