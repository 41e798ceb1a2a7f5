package com.jalletia.jetpack.home

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.home.HomeScreens.freshUser
import com.jalletia.jetpack.util.CacheUtil
import im.ImClient
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C: the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun messagesFromAPartnerShowTheirCountOnTheMessagesTab() {
        val me = freshUser()
        // the login answer's id, which the IM sign-in reads
        CacheUtil.user = CacheUtil.user!!.also { it.id = "$me" }
        val partner = backend.Backend.user(10002)!!
        ImServer.registerUser("10002", partner["nickname"].toString(), partner["avatar"].toString())
        val main = Screens.launch()
        Screens.settle { ImClient.loginUser == "$me" }
        val badge = main.findViewById<TabLayout>(R.id.tb_layout).getTabAt(3)!!.customView!!.findViewById<TextView>(R.id.tv_num)
        ImServer.send("10002", "$me", ImElem.Text("在吗"))
        ImServer.send("10002", "$me", ImElem.Text("周末有空吗"))
        Screens.settle { badge.text.toString() == "2" }
        assertEquals("2", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
