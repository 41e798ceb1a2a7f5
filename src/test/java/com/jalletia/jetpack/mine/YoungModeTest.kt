package com.jalletia.jetpack.mine

import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.user.OpenChildModelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Young mode is turned on with a password entered twice. */
@RunWith(RobolectricTestRunner::class)
class YoungModeTest {

    @Before
    fun setUp() {
        MineSession.signIn()
        SPBase.appChildeModel = false
        SPBase.appChildPwd = ""
    }

    private fun submit(pwd: String, again: String): OpenChildModelActivity {
        val activity = Robolectric.buildActivity(OpenChildModelActivity::class.java).setup().get()
        val binding = activity.viewBinding!!
        binding.etpwd.setText(pwd)
        binding.etpwdtwo.setText(again)
        binding.tvSubmit.performClick()
        return activity
    }

    @Test
    fun theSamePasswordTwiceTurnsYoungModeOn() {
        val activity = submit("2580", "2580")

        assertTrue(SPBase.appChildeModel)
        assertEquals("2580", SPBase.appChildPwd)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun twoDifferentPasswordsAreRefused() {
        val activity = submit("2580", "1111")

        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        assertFalse(SPBase.appChildeModel)
        assertFalse(activity.isFinishing)
    }
}
