package com.jalletia.jetpack.mine

import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.jalletia.jetpack.mine.MineSession.composeNodes
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import com.jalletia.jetpack.pages.user.ProfilrActivity
import com.jalletia.jetpack.pages.user.UpdateHomeAddressActivity
import com.jalletia.jetpack.pages.user.UpdateSchoolActivity
import com.jalletia.jetpack.pages.user.UpdateWechatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My intro, my WeChat id and my school (searched) are edited on their pages and saved on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @Before
    fun setUp() = MineSession.signIn()

    private fun List<SemanticsNode>.type(text: String) =
        first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun List<SemanticsNode>.pressButton() =
        first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun myIntroIsSavedAndHandedBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfilrActivity::class.java)
            .putExtra("updataData", "喜欢看展和拍照").putExtra("progress", 0.5f)
        val activity = Robolectric.buildActivity(ProfilrActivity::class.java, intent).setup().get()

        activity.composeNodes().type("周末爬山")
        activity.composeNodes().pressButton()
        MineSession.waitUntil { activity.isFinishing }

        assertEquals("周末爬山", Backend.user(MineSession.ME)!!["personalProfile"])
        assertEquals(ProfilrActivity.RESULT_PRO, shadowOf(activity).resultCode)
        assertEquals("周末爬山", shadowOf(activity).resultIntent.getStringExtra("pro"))
    }

    @Test
    fun aBlankIntroIsRefused() {
        val before = Backend.user(MineSession.ME)!!["personalProfile"]
        val activity = Robolectric.buildActivity(ProfilrActivity::class.java).setup().get()

        activity.composeNodes().type("   ")
        activity.composeNodes().pressButton()

        assertEquals("个人简介不可为空", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(before, Backend.user(MineSession.ME)!!["personalProfile"])
    }

    @Test
    fun myWechatIdIsSaved() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateWechatActivity::class.java)
            .putExtra("updateData", "linxia_01")
        val activity = Robolectric.buildActivity(UpdateWechatActivity::class.java, intent).setup().get()

        activity.composeNodes().type("linxia_02")
        activity.composeNodes().pressButton()
        MineSession.waitUntil { activity.isFinishing }

        assertEquals("linxia_02", Backend.user(MineSession.ME)!!["wechat"])
        assertEquals("linxia_02", shadowOf(activity).resultIntent.getStringExtra("wechat"))
    }

    @Test
    fun myHometownIsSavedAsThePickerShowsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateHomeAddressActivity::class.java)
            .putExtra("type", 1).putExtra("progress", 0.5f)
        val activity = Robolectric.buildActivity(UpdateHomeAddressActivity::class.java, intent).setup().get()

        activity.composeNodes().pressButton()
        MineSession.waitUntil { activity.isFinishing }

        assertEquals("北京市,市辖区,东城区", Backend.user(MineSession.ME)!!["hometown"])
        assertEquals("北京市,市辖区,东城区", shadowOf(activity).resultIntent.getStringExtra("hc"))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theHometownRowOpensWithMyHometown() {
        val me = MineTab.freshUser()
        Backend.user(me)!!.apply { this["school"] = "复旦大学"; this["hometown"] = "浙江省,杭州市,西湖区" }
        Screens.tapText(MineTab.open(me), "完善我的资料")
        val hub = Screens.open<InproveInfoActivity>(MineTab.next()!!)
        MineTab.frames { MineTab.scroll(hub, 500f); Screens.roots(hub).forEach { it.measureAndLayoutForTest() }; "浙江省,杭州市,西湖区" in Screens.texts(hub) }

        Screens.tapText(hub, "家乡")

        assertEquals("浙江省,杭州市,西湖区", MineTab.next()!!.getStringExtra("updateData"))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun mySchoolIsSearchedAndSaved() {
        val me = MineTab.freshUser()
        Screens.returningUser(me)
        val page = Screens.open<UpdateSchoolActivity>(Intent(RuntimeEnvironment.getApplication(), UpdateSchoolActivity::class.java).putExtra("progress", 0.5f))

        page.composeNodes().type("复旦")
        MineTab.tap(MineTab.pictures(page).first { it.config.getOrNull(SemanticsActions.SetText) == null && it.config.getOrNull(SemanticsProperties.Role) == null })
        // the window isn't drawn here, and Compose measures (and so fills a lazy list) from its draw pass: measure as drawing would
        MineTab.frames { Screens.roots(page).forEach { it.measureAndLayoutForTest() }; "复旦大学" in Screens.texts(page) }
        Screens.tapText(page, "复旦大学")
        page.composeNodes().pressButton()
        Screens.settle { page.isFinishing }

        assertEquals("复旦大学", Backend.user(me)!!["school"])
    }
}
