package com.jalletia.jetpack.login

import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.user.CloseChildModelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Young mode at the start: a returning user with young mode on is held on
 * CloseYoungActivity; only the young-mode password lets them on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class YoungModeStartTest {

    @Before
    fun youngModeOn() {
        Screens.returningUser()
        SPBase.appChildeModel = true
        SPBase.appChildPwd = "2580"
    }

    @After
    fun youngModeOff() {
        SPBase.appChildeModel = false
        SPBase.appChildPwd = ""
        Trail.closeAll()
    }

    /** From the launcher to the young-mode password screen, as the user goes. */
    private fun passwordScreen(): CloseChildModelActivity {
        val young = Trail.launch(until = "CloseYoungActivity")
        assertEquals("CloseYoungActivity", young.javaClass.simpleName)
        Screens.tap(young.findViewById(com.jalletia.jetpack.R.id.mTvClose))
        return Trail.next("CloseChildModelActivity")
    }

    @Test
    fun wrongPasswordIsRefused() {
        val close = passwordScreen()
        close.viewBinding!!.etpwd.setText("1111")
        Screens.tap(close.viewBinding!!.tvSubmit)

        assertEquals("密码不正确", Screens.lastToast())
        assertTrue(SPBase.appChildeModel)
        assertFalse(close.isFinishing)
    }

    @Test
    fun rightPasswordReachesTheMainScreen() {
        val close = passwordScreen()
        close.viewBinding!!.etpwd.setText("2580")
        Screens.tap(close.viewBinding!!.tvSubmit)

        Trail.next<android.app.Activity>("MainActivity")
        assertFalse(SPBase.appChildeModel)
        assertTrue(close.isFinishing)
    }
}
