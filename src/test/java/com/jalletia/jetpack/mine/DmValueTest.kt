package com.jalletia.jetpack.mine

import com.jalletia.jetpack.pages.user.setting.MyDmValueActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My "呆萌值" level page shows the level the server reports. */
@RunWith(RobolectricTestRunner::class)
class DmValueTest {

    @Test
    fun myLevelIsShown() {
        MineSession.signIn()
        val activity = Robolectric.buildActivity(MyDmValueActivity::class.java).setup().get()
        val binding = activity.viewBinding!!

        MineSession.waitUntil { binding.tvToplevel.text.startsWith("Lv.") }

        assertEquals("Lv.1", binding.tvToplevel.text.toString())
        assertEquals("当前呆萌值：0", binding.tvNowdm.text.toString())
    }
}
