package com.jalletia.jetpack.main

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C: the main shell, its five tabs, the unread badge, the first-login guide, the update check and the double back. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private fun tabs(main: android.app.Activity): TabLayout = main.findViewById(R.id.tb_layout)

    private fun title(tabs: TabLayout, i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun theFiveTabsSwitch() {
        Screens.returningUser()
        val main = Screens.launch()
        val tabs = tabs(main)
        assertEquals(listOf("首页", "交友", "发现", "消息", "我的"), (0 until tabs.tabCount).map { title(tabs, it) })
        assertEquals(1, tabs.selectedTabPosition)

        Screens.tap(tabs.getTabAt(3)!!.view)
        assertEquals(3, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2).currentItem)

    }

    @Test
    fun firstLoginShowsTheGuideOnTheHomeTab() {
        Screens.returningUser()
        CacheUtil.isFirstLogin = true
        val main = Screens.launch()
        Screens.tap(tabs(main).getTabAt(0)!!.view)
        assertNotNull(Screens.popup(main, "GuidePop"))
    }

    @Test
    fun aNewerVersionShowsTheUpdatePopupBeforeSignIn() {
        Screens.returningUser()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val info = org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val was = info.versionName
        info.versionName = "0.9.0"
        try {
            val main = Screens.launch()
            Screens.settle { Screens.popup(main, "AppUpdatePop") != null }
            assertNotNull(Screens.popup(main, "AppUpdatePop"))
        } finally {
            info.versionName = was
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        Screens.returningUser()
        val main = Screens.launch()
        main.onBackPressed()
        assertEquals("再按一次退出APP", Screens.lastToast())
        // the app ends its process after finishing every screen: keep the test's process
        val was = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit")
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            main.onBackPressed()
        } catch (_: SecurityException) {
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(was)
        }
        assertTrue(main.isFinishing)
    }
}
