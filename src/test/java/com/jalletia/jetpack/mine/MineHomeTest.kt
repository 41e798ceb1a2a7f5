package com.jalletia.jetpack.mine

import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I6: the profile hub opened from my home on the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
class MineHomeTest {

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
