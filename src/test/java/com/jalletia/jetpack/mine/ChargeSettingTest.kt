package com.jalletia.jetpack.mine

import com.jalletia.jetpack.pages.user.setting.ChargeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** My message price is shown from the server and a new level is saved there. */
@RunWith(RobolectricTestRunner::class)
class ChargeSettingTest {

    @Test
    fun aNewMessagePriceIsSavedAndShown() {
        MineSession.signIn()
        val activity = Robolectric.buildActivity(ChargeSettingActivity::class.java).setup().get()
        val binding = activity.viewBinding!!
        MineSession.waitUntil { binding.tvMsgprice.text.endsWith("小猪币/条") }

        activity.viewModel.setShouFei(1, 3)
        MineSession.waitUntil { binding.tvMsgprice.text.toString() == "30小猪币/条" }

        assertEquals("30小猪币/条", binding.tvMsgprice.text.toString())
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }
}
