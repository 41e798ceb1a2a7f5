package com.jalletia.jetpack.mine

import android.view.View
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.pages.user.setting.XueliAuthActivity
import com.jalletia.jetpack.pages.user.setting.XueliAuthIngActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Verifying my education from the verification centre with a CHSI code; it goes under review. */
@RunWith(RobolectricTestRunner::class)
class EducationAuthTest {

    @Test
    fun myEducationCodeIsSubmittedForReview() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        val centre = MineTab.verificationCentre(main)
        Screens.tap(centre.viewBinding!!.rlThree)
        val intro = Screens.open<XueliAuthActivity>(MineTab.next()!!)
        Screens.tap(intro.viewBinding!!.tvUpload)
        val form = Screens.open<XueliAuthIngActivity>(MineTab.next()!!)
        val vb = form.viewBinding!!

        Screens.tap(vb.tvUpload)
        assertEquals("请输入学信网验证码", Screens.lastToast())
        vb.etCode.setText("A1B2C3D4E5F6G7")
        Screens.tap(vb.tvUpload)
        assertEquals("请详细阅读并勾选下方的个人信息授权协议才可提交哦", Screens.lastToast())
        vb.llBottom.performClick()
        Screens.tap(vb.tvUpload)
        Screens.settle { Screens.popup(form, "XueliSubmitPop") != null }
        Screens.tap(MineTab.popupView<View>(form, "XueliSubmitPop", R.id.tv_submit))

        assertTrue(form.isFinishing)
        assertEquals("审核中", centre.viewBinding!!.tvXlauth.text.toString())
        assertEquals(2L, (Backend.user(me)!!["eduCertStatus"] as Number).toLong())
    }
}
