package com.jalletia.jetpack.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.home.HomeScreens.freshUser
import com.jalletia.jetpack.home.HomeScreens.rows
import com.jalletia.jetpack.pages.circle.FriendFragment
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.service.WebSocketService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Floating activity messages, the event banner and the latest date, over the 交友 tab. */
@RunWith(RobolectricTestRunner::class)
class PartyHeaderTest {

    /** The socket MainActivity asked for, running as the service would. */
    private fun socket(me: Long) {
        Robolectric.buildService(WebSocketService::class.java).create()
        Screens.settle { backend.Backend.isConnected(me) }
    }

    /** Before the date hour (the seed's is 20:00, after it the tab shows the night list); the app keeps the
     *  hour its socket last told it (WS 25), so it is set for every test of the class. */
    @Before
    fun beforeTheDateHour() {
        backend.Backend.start()
        backend.Backend.edit { dateHour = 24 }
    }

    private fun party(main: FragmentActivity): FriendFragment {
        fun walk(fs: List<Fragment>): FriendFragment? = fs.firstNotNullOfOrNull { it as? FriendFragment ?: walk(it.childFragmentManager.fragments) }
        return walk(main.supportFragmentManager.fragments)!!
    }

    @Test
    fun activityMessagesFloatThreeAtMostAndLeaveInTurn() {
        val me = freshUser()
        val main = Screens.launch()
        socket(me)
        val notes = (1..4).map { "派对动态$it" }
        notes.forEach { backend.Backend.push(me, 24, mapOf("content" to it, "avatar" to "a.png", "type" to 2)) }
        fun shown() = rows(main, "FloatingMsgAdapter").map { it.findViewById<TextView>(R.id.mTvContent).text.toString() }
        Screens.settle { shown() == notes.drop(1) }
        assertEquals(notes.drop(1), shown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(notes.drop(2), shown())
    }

    @Test
    fun theEventBannerOpensTheEventPage() {
        freshUser()
        val main = Screens.launch()
        val banner = main.findViewById<View>(R.id.rl_hd)
        Screens.settle { banner.isShown }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        Screens.tap(banner)
        val web = generateSequence { Screens.nextStarted() }.first { it.component != null }
        assertEquals("CommonWebViewActivity", web.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(backend.Backend.start() + "/activity/1", web.getStringExtra("intent_web_url"))
    }

    @Test
    fun theEventPageFollowsItsOwnLinksAndOpensOtherSitesInTheBrowser() {
        freshUser()
        val base = backend.Backend.start()
        val page = Screens.open<CommonWebViewActivity>(Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity::class.java).putExtra("intent_web_url", "$base/activity/1"))
        val web = page.viewBinding!!.webview
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, "$base/help-list/1"))
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "https://www.example.com/news"))
        val browser = generateSequence { Screens.nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://www.example.com/news", browser.dataString)
    }

    @Test
    fun theLatestDateIsLoadedAndASocketNoticeReplacesIt() {
        val me = freshUser()
        val a = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "阿青", sex = 1)
        val b = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "小满", sex = 2)
        backend.Backend.edit { appointments += backend.Appointment(nextId(), a, b, 1) }
        val main = Screens.launch() as FragmentActivity
        val party = party(main)
        Screens.settle { party.lasterYyModel.content == "阿青和小满约会成功" }
        assertEquals("阿青和小满约会成功", party.lasterYyModel.content)
        socket(me)
        backend.Backend.push(me, 16, mapOf("content" to "阿青和阿月约会成功", "fromAvatar" to "a.png", "toAvatar" to "c.png"))
        Screens.settle { party.lasterYyModel.content == "阿青和阿月约会成功" }
        assertEquals("阿青和阿月约会成功", party.lasterYyModel.content)
        assertEquals(true, party.lasterYyModel.toAvatar?.endsWith("c.png"))
    }
}
