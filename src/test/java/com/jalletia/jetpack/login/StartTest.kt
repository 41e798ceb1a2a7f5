package com.jalletia.jetpack.login

import android.view.View
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.login.SplashActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start on a first run: the launcher opens the privacy pop-up; agreeing
 * leads on to the login screens, refusing closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun firstRun() {
        backend.Backend.start()
        SPBase.isAgreeProxy = false
        CacheUtil.logOut()
    }

    @After
    fun close() = Trail.closeAll()

    private fun privacyScreen(): SplashActivity = Trail.launch(until = "SplashActivity") as SplashActivity

    @Test
    fun agreeingToPrivacyLeadsToTheLoginScreens() {
        val splash = privacyScreen()
        val pop = Screens.popup(splash, "ProxyPop")
        assertNotNull("privacy pop-up shows", pop)

        pop!!.findViewById<View>(R.id.tv_submit).performClick()

        assertTrue(SPBase.isAgreeProxy)
        assertTrue(splash.isFinishing)
        // the one-key stand-in has no number, so the app falls back to the SMS login
        Trail.next<android.app.Activity>("OnekeyLoginActivity")
        assertEquals("SmsCodeActivity", Trail.nextScreen()?.component?.shortClassName?.substringAfterLast('.'))
        assertEquals("一键登录失败切换到其他登录方式", Screens.lastToast())
    }

    @Test
    fun refusingPrivacyFinishesTheApp() {
        val splash = privacyScreen()

        Screens.popup(splash, "ProxyPop")!!.findViewById<View>(R.id.tv_cancel).performClick()
        Screens.idle()

        assertFalse(SPBase.isAgreeProxy)
        assertTrue(splash.isFinishing)
        assertEquals(null, Trail.nextScreen())
    }
}
