package com.jalletia.jetpack.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.home.HomeScreens.freshUser
import com.jalletia.jetpack.home.HomeScreens.rows
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.circle.ItemNightAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E: the 交友 tab (the tab the app opens on): the party list, its layouts, do-not-disturb and night dates. */
@RunWith(RobolectricTestRunner::class)
class PartyTabTest {

    private fun party(): Activity {
        val main = Screens.launch()
        // the first screen of a run loads slowly: give the list a few rounds
        repeat(6) { Screens.settle { rows(main, "YhWhiteAdapter").isNotEmpty() || rows(main, "YhWhiteListAdapter").isNotEmpty() } }
        return main
    }

    /** The server's night hour: now (night) or never (day). */
    private fun night(on: Boolean) = backend.Backend.edit {
        nightHour = if (on) java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) else 24
    }

    private fun firstRow(main: Activity) = (rows(main, "YhWhiteAdapter") + rows(main, "YhWhiteListAdapter")).first()

    /** The id of the user a grid row shows (its nickname). */
    private fun userOf(row: View): Long {
        val name = row.findViewById<TextView>(R.id.tv_detail).text.toString()
        return backend.Backend.edit { users.values.first { it["nickname"] == name }["userId"].toString().toLong() }
    }

    @Test
    fun greetingAUserOpensTheChatAndStartsTheSession() {
        val me = freshUser()
        val main = party()
        val other = userOf(firstRow(main))
        Screens.tap(firstRow(main).findViewById(R.id.iv_status))
        val chat = Screens.open<Activity>(generateSequence { Screens.nextStarted() }.first { it.component != null })
        assertEquals("ChatActivity", chat.javaClass.simpleName)
        Screens.settle { backend.Backend.edit { acts.any { it.from == me && it.to == other && it.kind == "MSG" } } }
        assertTrue(backend.Backend.edit { acts.any { it.from == me && it.to == other && it.kind == "MSG" } })
    }

    @Test
    fun theCallIconSwitchesBetweenGridAndList() {
        freshUser()
        val main = party()
        val list = firstRow(main).parent as RecyclerView
        val grid = list.layoutManager is GridLayoutManager
        Screens.tap(main.findViewById(R.id.iv_call))
        assertEquals(!grid, list.layoutManager is GridLayoutManager)
        Screens.tap(main.findViewById(R.id.iv_call))
        assertEquals(grid, list.layoutManager is GridLayoutManager)
    }

    @Test
    fun atNightDoNotDisturbIsSavedAndCanBeTurnedOff() {
        val me = freshUser()
        night(true)
        try {
            val main = Screens.launch()
            com.jalletia.jetpack.chat.ChatSession.socket(me)
            Screens.settle { rows(main, "YhNightAdapter").isNotEmpty() }
            val switch = main.findViewById<SwitchCompat>(R.id.sc_status)
            Screens.tap(switch)
            Screens.settle { backend.Backend.edit { setting(me)["disturbState"] } == 1 }
            assertEquals(1, backend.Backend.edit { setting(me)["disturbState"] })
            assertEquals("切换状态，回到派对", main.findViewById<TextView>(R.id.tv_stauts).text.toString())
            Screens.tap(switch)
            Screens.settle { backend.Backend.edit { setting(me)["disturbState"] } == 0 }
            assertEquals("不想被邀约，切换自己状态", main.findViewById<TextView>(R.id.tv_stauts).text.toString())
        } finally {
            night(false)
        }
    }

    @Test
    fun atNightAUserBooksADateWithAFriend() {
        val me = freshUser()
        backend.Backend.edit { users.keys.filter { it != me }.forEach { befriend(me, it) } }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT)
        // the server counts it night from this hour: it tells the app so on connecting (socket message 29)
        night(true)
        try {
            val main = Screens.launch()
            com.jalletia.jetpack.chat.ChatSession.socket(me)
            Screens.settle { rows(main, "YhNightAdapter").isNotEmpty() }
            Screens.tap(rows(main, "YhNightAdapter")[0].findViewById(R.id.iv_flower))
            Screens.settle { Screens.lastToast() == "预约成功" }
            assertEquals("预约成功", Screens.lastToast())
            assertTrue(backend.Backend.edit { appointments.any { it.inviter == me } })
        } finally {
            night(false)
        }
    }

    @Test
    fun aVipLikesAUserFromTheirInfoCardAndOpensTheChat() {
        val me = freshUser(vip = true)
        val main = party()
        val row = firstRow(main)
        val other = userOf(row)
        val name = backend.Backend.user(other)!!["nickname"]
        Screens.tap(row)
        val card = Screens.popup(main, "UserInfoPop")!!
        Screens.settle { card.findViewById<TextView>(R.id.mTvName).text.startsWith("$name,") }
        Screens.tap(card.findViewById(R.id.mTvLove))
        Screens.settle { backend.Backend.edit { acts.any { it.from == me && it.to == other && it.kind == "LIKE" } } }
        assertTrue(backend.Backend.edit { acts.any { it.from == me && it.to == other && it.kind == "LIKE" } })
        // the card closes once the like is taken
        Screens.settle { Screens.popup(main, "UserInfoPop") == null }
        Screens.tap(row)
        Screens.tap(Screens.popup(main, "UserInfoPop")!!.findViewById(R.id.mRLSendMsg))
        assertEquals("ChatActivity", Screens.nextScreen())
    }

    @Test
    fun nearbyListsUsersOnceLocationIsAllowedAndOpensTheirCard() {
        freshUser()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Screens.launch()
        Screens.tap(main.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.view)
        fun nearby() = rows(main, "FujinItemAdapter") + rows(main, "YhFujinListAdapter")
        Screens.settle { nearby().isNotEmpty() }
        assertTrue(nearby().isNotEmpty())
        Screens.tap(nearby().first())
        assertNotNull(Screens.popup(main, "UserInfoPop"))
    }

    @Test
    fun nearbyDoNotDisturbSwitchShowsItsState() {
        freshUser()
        val main = Screens.launch()
        Screens.tap(main.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.view)
        // the nearby page's own switch and status line, not the party page's
        val page = Screens.find(main.window.decorView) { it.id == R.id.tv_open }!!.parent as View
        Screens.tap(page.findViewById<SwitchCompat>(R.id.sc_status))
        assertEquals("切换状态，回到派对", page.findViewById<TextView>(R.id.tv_stauts).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.view_trans).visibility)
    }

    @Test
    fun aNightRowWithManyStoriesShowsTheirCount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = ItemNightAdapter().apply {
            submitList(listOf(RecommendUser(userId = "1", nickname = "a", storyTotal = 6, storyImages = List(6) { "s$it.jpg" })))
        }
        Screens.idle()
        val cells = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_imgs)
        val counts = (0 until cells.childCount).map { cells.getChildAt(it).findViewById<TextView>(R.id.tv_num) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("6"), counts)
    }
}
