package com.jalletia.jetpack.mine

import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.pages.user.AccountSafeActivity
import com.jalletia.jetpack.pages.user.BlackListActivity
import com.jalletia.jetpack.pages.user.OpenYoungActivity
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings hub from my home's gear icon and what it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings(userId: Long = MineSession.ME): SettingActivity {
        return MineTab.settings(MineTab.open(userId))
    }

    private fun name(screen: android.content.Intent?) = screen?.component?.shortClassName?.substringAfterLast('.')

    @Test
    fun settingsShowMyVersionAndCacheSize() {
        val settings = openSettings()

        assertTrue(settings.viewBinding!!.tvVersion.text.startsWith("当前版本：v"))
        assertTrue(settings.viewBinding!!.tvCache.text.isNotEmpty())
    }

    @Test
    fun theCacheIsCleared() {
        val settings = openSettings()

        Screens.tap(settings.viewBinding!!.rlCache)
        Screens.tap(MineTab.popupView<View>(settings, "BottomTipsPop", R.id.tv_clear))

        assertEquals("清理完成", Screens.lastToast())
        assertEquals("0MB", settings.viewBinding!!.tvCache.text.toString())
    }

    @Test
    fun theUserAgreementOpensAsAWebPage() {
        val settings = openSettings()

        Screens.tap(settings.viewBinding!!.rlUserproxy)
        val page = MineTab.next()!!

        assertEquals("CommonWebViewActivity", name(page))
        assertTrue(page.extras.toString(), page.extras!!.keySet().any { page.extras!!.get(it).toString().endsWith("/doc/code/USER_AGREEMENT") })
    }

    @Test
    fun verificationCentreShowsMyStatuses() {
        val settings = openSettings()

        Screens.tap(settings.viewBinding!!.rlAuth)
        val centre = Screens.open<MyAuthActivity>(MineTab.next()!!)

        assertEquals("未认证", centre.viewBinding!!.tvNameauth.text.toString())
        assertEquals("未认证", centre.viewBinding!!.tvPersonauth.text.toString())
    }

    @Test
    fun theBlacklistOpensFromSettings() {
        val settings = openSettings()

        Screens.tap(settings.viewBinding!!.rlBlackList)
        val page = Screens.open<BlackListActivity>(MineTab.next()!!)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerBlackList)

        assertTrue((list.adapter?.itemCount ?: 0) > 0)
        assertEquals("取消", (Screens.find(list) { it.id == R.id.mTvCancel } as TextView).text.toString())
    }

    @Test
    fun youngModeIsReachedFromSettings() {
        val settings = openSettings()

        Screens.tap(settings.viewBinding!!.rlYoung)
        val young = Screens.open<OpenYoungActivity>(MineTab.next()!!)
        Screens.tap(young.findViewById(R.id.mTvOpen))

        assertEquals("OpenChildModelActivity", name(MineTab.next()))
    }

    @Test
    fun beingRecommendedIsTurnedOff() {
        val me = MineTab.freshUser()
        val settings = openSettings(me)
        Screens.tap(settings.viewBinding!!.rlAccount)
        val safe = Screens.open<AccountSafeActivity>(MineTab.next()!!)
        val switch = safe.viewBinding!!.scRecommend
        Screens.settle { switch.isChecked }

        Screens.tap(switch)
        Screens.settle { Screens.lastToast() == "设置成功" }

        assertFalse(switch.isChecked)
        assertEquals("N", Backend.edit { setting(me)["isOpenRecommend"] })
    }

    @Test
    fun notificationsAreTurnedOnFromSettings() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val settings = openSettings()
        assertEquals("未开启", settings.viewBinding!!.tvNotify.text.toString())

        Screens.tap(settings.viewBinding!!.rlNotify)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", Screens.nextStarted()?.action)
        notifications.setNotificationsEnabled(true) // the user turns them on there and comes back
        Instrumentation().callActivityOnPause(settings)
        Instrumentation().callActivityOnResume(settings)

        assertEquals("已开启", settings.viewBinding!!.tvNotify.text.toString())
    }

    @Test
    fun theWidgetHowToLeadsToTheHomeScreen() {
        val settings = openSettings()
        assertEquals("未安装", settings.viewBinding!!.tvWidget.text.toString())

        Screens.tap(settings.viewBinding!!.rlWidget)
        Screens.tap(MineTab.popupView<View>(settings, "InstallWidgetPop", R.id.tv_submit))

        assertTrue(Screens.nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun logOutSignsMeOut() {
        val me = MineTab.freshUser()
        val settings = openSettings(me)
        val token = CacheUtil.user!!.accessToken

        Screens.tap(settings.viewBinding!!.tvLogout)
        Screens.tap(MineTab.popupView<View>(settings, "CommonPop", R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "退出成功" }

        assertEquals("退出成功", Screens.lastToast())
        assertNull(CacheUtil.user)
        assertFalse(Backend.edit { tokens.containsKey(token) })
    }
}
