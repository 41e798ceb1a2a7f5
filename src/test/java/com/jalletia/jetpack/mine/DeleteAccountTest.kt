package com.jalletia.jetpack.mine

import android.view.View
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.AccountSafeActivity
import com.jalletia.jetpack.pages.user.LogOffFirstActivity
import com.jalletia.jetpack.pages.user.LogoffFinishActivity
import com.jalletia.jetpack.pages.user.LogoffSecondActivity
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.Permission

/** Deleting my account from Settings → 账号与安全: the agreement, a reason, the confirmation. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    /** The app ends its process once the request is in; the test keeps running instead. */
    private class NoExit : SecurityException()

    @Suppress("DEPRECATION", "removal")
    @Test
    fun myAccountIsDeleted() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        val settings = MineTab.settings(main)
        Screens.tap(settings.viewBinding!!.rlAccount)
        val safe = Screens.open<AccountSafeActivity>(MineTab.next()!!)
        Screens.tap(safe.viewBinding!!.rlAccountsace)
        val first = Screens.open<LogOffFirstActivity>(MineTab.next()!!)

        Screens.tap(first.viewBinding!!.tvSubmit)
        assertEquals("请阅读并同意《示例账户注销协议》", Screens.lastToast())
        Screens.tap(first.viewBinding!!.ivCheck)
        Screens.tap(first.viewBinding!!.tvSubmit)
        val second = Screens.open<LogoffSecondActivity>(MineTab.next()!!)
        second.viewBinding!!.rvList.getChildAt(2).performClick()
        Screens.tap(second.viewBinding!!.tvSubmit)
        Screens.tap(MineTab.popupView<View>(second, "BottomTipsPop", R.id.tv_clear))
        val finish = Screens.open<LogoffFinishActivity>(MineTab.next()!!)

        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw NoExit()
        })
        try {
            Screens.tap(finish.viewBinding!!.tvSubmit)
            Screens.settle { Screens.lastToast() == "提交申请成功" } // the app ends itself right after
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is NoExit }) throw e
        } finally {
            System.setSecurityManager(null)
        }
        Screens.idle()

        assertNull(Backend.user(me))
        assertEquals("提交申请成功", Screens.lastToast())
        assertNull(CacheUtil.user)
    }
}
