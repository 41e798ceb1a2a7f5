package com.jalletia.jetpack.mine

import com.jalletia.jetpack.pages.user.AuthActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The real-name check by face scan; the face service is unavailable here, so nobody passes as verified. */
@RunWith(RobolectricTestRunner::class)
class FaceVerifyTest {

    @Before
    fun setUp() = MineSession.signIn()

    @Test
    fun aMissingNameIsAskedFor() {
        val binding = Robolectric.buildActivity(AuthActivity::class.java).setup().get().viewBinding!!
        binding.etSfz.setText("310101200105120000")
        binding.tvSubmit.performClick()

        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFaceScanDoesNotVerifyMe() {
        val binding = Robolectric.buildActivity(AuthActivity::class.java).setup().get().viewBinding!!
        binding.etName.setText("林夏")
        binding.etSfz.setText("310101200105120000")
        binding.tvSubmit.performClick()
        // the server issues a certify id and the face scan (its stand-in) runs, and never passes
        MineSession.waitUntil { ShadowToast.getTextOfLatestToast() == "SDK认证失败" }

        assertEquals("SDK认证失败", ShadowToast.getTextOfLatestToast())
        assertNotEquals("Y", CacheUtil.user?.bindReal)
    }
}
