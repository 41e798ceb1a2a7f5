package com.jalletia.jetpack.mine

import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.user.CloseChildModelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With young mode on, the app opens on its lock screen; the right password turns it off and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class YoungModeLaunchTest {

    @After
    fun tearDown() {
        SPBase.appChildeModel = false
        SPBase.appChildPwd = ""
    }

    @Test
    fun theRightPasswordTurnsYoungModeOff() {
        Screens.returningUser()
        SPBase.appChildeModel = true
        SPBase.appChildPwd = "2580"

        val lock = Screens.launch(until = "CloseYoungActivity")
        assertEquals("CloseYoungActivity", lock.javaClass.simpleName)
        Screens.tap(lock.findViewById(R.id.mTvClose))
        val close = Screens.open<CloseChildModelActivity>(MineTab.next()!!)
        close.viewBinding!!.etpwd.setText("2580")
        Screens.tap(close.viewBinding!!.tvSubmit)

        assertFalse(SPBase.appChildeModel)
        assertEquals("MainActivity", MineTab.next()?.component?.shortClassName?.substringAfterLast('.'))
    }
}
