package com.jalletia.jetpack.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.home.JingxuanAdapter
import com.jalletia.jetpack.home.HomeScreens.freshUser
import com.jalletia.jetpack.home.HomeScreens.mainOn
import com.jalletia.jetpack.home.HomeScreens.rows
import com.jalletia.jetpack.home.HomeScreens.tapBeside
import com.jalletia.jetpack.home.HomeScreens.tapClickable
import com.jalletia.jetpack.home.HomeScreens.topCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D: the home tab's recommendation cards (like, pass, undo), filters and report/block. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private fun acts(me: Long, kind: String) = backend.Backend.edit { acts.filter { it.from == me && it.kind == kind }.map { it.to } }

    /** The home tab with its cards shown. */
    private fun home(): Activity {
        val main = mainOn(0)
        Screens.settle { HomeScreens.shows(main, "举报拉黑") }
        return main
    }

    // the card's actions, counted back from its "举报拉黑" text: pass, like
    private val PASS = -3
    private val LIKE = -2
    // the header's tappables: 推荐, 精选, undo, filter
    private val UNDO = 2
    private val FILTER = 3

    @Test
    fun likingTheTopCardRecordsTheLikeAndShowsTheNextCard() {
        val me = freshUser()
        val main = home()
        assertTrue(HomeScreens.shows(main, "20"))
        val liked = topCard(main)!!
        tapBeside(main, "举报拉黑", LIKE)
        Screens.settle { acts(me, "LIKE").isNotEmpty() && topCard(main) != liked }
        assertEquals(1, acts(me, "LIKE").size)
        assertNotEquals(liked, topCard(main))
    }

    @Test
    fun aVipUndoesAPassAndTheCardComesBack() {
        val me = freshUser(vip = true)
        val main = home()
        val passed = topCard(main)!!
        tapBeside(main, "举报拉黑", PASS)
        Screens.settle { acts(me, "DISLIKE").isNotEmpty() && topCard(main) != passed }
        tapClickable(main, "举报拉黑", UNDO)
        Screens.settle { topCard(main) == passed }
        assertEquals(passed, topCard(main))
    }

    @Test
    fun undoAsksAnOrdinaryUserToBecomeVip() {
        freshUser()
        val main = home()
        tapClickable(main, "举报拉黑", UNDO)
        assertNotNull(Screens.popup(main, "UnlockJingXuanPop"))
    }

    @Test
    fun filtersAreSavedAndReloadTheCards() {
        val me = freshUser()
        val main = home()
        tapClickable(main, "举报拉黑", FILTER)
        val filter = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("IndexFilterActivity", filter.javaClass.simpleName)
        Screens.tap(filter.findViewById(R.id.tv_boy))
        Screens.tap(filter.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "设置成功" }
        assertEquals("设置成功", Screens.lastToast())
        assertEquals(1, backend.Backend.edit { setting(me)["userPreferenceType"] })
        // the reloaded cards are men's, as this man asked (a man is dealt women's cards until he chooses)
        val men = backend.Backend.edit { users.values.filter { backend.num(it["sex"]) == 1L }.map { it["nickname"].toString() + "," } }
        Screens.settle { topCard(main)?.let { card -> men.any { card.startsWith(it) } } == true }
        assertTrue(men.any { topCard(main)!!.startsWith(it) })
    }

    @Test
    fun blockingTheTopCardAddsItToTheBlacklist() {
        val me = freshUser()
        val main = home()
        Screens.tapText(main, "举报拉黑")
        Thread.sleep(710)
        val sheet = Screens.popup(main, "ReportBlackPop")!!
        Screens.tap(sheet.findViewById(R.id.tv_black))
        Screens.tap(Screens.popup(main, "CommonPop")!!.findViewById(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "拉黑成功" }
        assertEquals("拉黑成功", Screens.lastToast())
        assertEquals(1, backend.Backend.edit { blacklist[me].orEmpty().size })
    }

    @Test
    fun reportOpensTheReportScreenWhichAsksForAReason() {
        freshUser()
        val main = home()
        Screens.tapText(main, "举报拉黑")
        Screens.tap(Screens.popup(main, "ReportBlackPop")!!.findViewById(R.id.tv_report))
        val report = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("ReportActivity", report.javaClass.simpleName)
        Screens.tap(report.findViewById(R.id.tv_submit))
        assertEquals("请选择举报原因", Screens.lastToast())
    }

    // the card's super-like, just before its "举报拉黑" text
    private val SUPER = -1
    // the header's 精选 tab
    private val PICKS = 1

    /** The 精选 tab with its picks shown. */
    private fun picks(): Activity {
        val main = home()
        tapClickable(main, "举报拉黑", PICKS)
        fun list() = Screens.find(main.window.decorView) { it is RecyclerView && it.adapter is JingxuanAdapter } as RecyclerView?
        Screens.settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        val list = list()!!
        // Robolectric carries the list's layout request no further than the compose AndroidView: lay it out as the next frame would
        list.measure(View.MeasureSpec.makeMeasureSpec((list.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        return main
    }

    private fun pick(main: Activity, nickname: String) =
        rows(main, "JingxuanAdapter").first { it.findViewById<TextView>(R.id.tv_name).text == nickname }

    @Test
    fun aSuperLikeNeedsCoinsAndAnOrdinaryUserSendsOneADay() {
        val me = freshUser()
        val main = home()
        tapBeside(main, "举报拉黑", SUPER)
        Screens.settle { Screens.popup(main, "YjzqRechargePop") != null }
        assertNotNull(Screens.popup(main, "YjzqRechargePop"))
        backend.Backend.setCoins(me, 100)
        tapBeside(main, "举报拉黑", SUPER)
        Screens.settle { Screens.popup(main, "YjzqSuccessPop") != null }
        assertNotNull(Screens.popup(main, "YjzqSuccessPop"))
        assertEquals(1, acts(me, "FIRST_SIGHT").size)
        assertEquals(90L, backend.Backend.coins(me))
        tapBeside(main, "举报拉黑", SUPER)
        Screens.settle { Screens.popup(main, "UpVipPop") != null }
        assertNotNull(Screens.popup(main, "UpVipPop"))
        assertEquals(1, acts(me, "FIRST_SIGHT").size)
    }

    @Test
    fun aVipLikesACuratedPick() {
        val me = freshUser(vip = true)
        val main = picks()
        Screens.tap(pick(main, "苏晚").findViewById(R.id.iv_edit))
        Screens.settle { acts(me, "LIKE").isNotEmpty() }
        assertEquals(listOf(10003L), acts(me, "LIKE"))
        assertEquals("操作成功", Screens.lastToast())
    }

    @Test
    fun unlockingAPicksWechatSendsTheGiftOnceCoinsSuffice() {
        val me = freshUser(vip = true)
        val main = picks()
        Screens.tap(pick(main, "林夏").findViewById(R.id.iv_edit))
        val pop = Screens.popup(main, "ChangeWxPop")!!
        Screens.settle { pop.findViewById<RecyclerView>(R.id.rv_gift).adapter != null }
        Screens.tap(pop.findViewById(R.id.tv_submit))
        Screens.settle { Screens.popup(main, "YjzqRechargePop") != null }
        assertNotNull(Screens.popup(main, "YjzqRechargePop"))
        assertEquals("小猪币不足", Screens.lastToast())
        backend.Backend.setCoins(me, 100)
        Screens.tap(pop.findViewById(R.id.tv_submit))
        Screens.settle { backend.Backend.coins(me) == 34L }
        assertEquals(34L, backend.Backend.coins(me))
        assertEquals("ChatActivity", generateSequence { Screens.nextStarted() }.firstNotNullOfOrNull { it.component?.shortClassName?.substringAfterLast('.') })
    }

    @Test
    fun aVipOpensAPicksProfileAndLikesIt() {
        val me = freshUser(vip = true)
        val main = picks()
        Screens.tap(pick(main, "苏晚"))
        val profile = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("UserInfoActivity", profile.javaClass.simpleName)
        val name = profile.findViewById<TextView>(R.id.mTvName)
        Screens.settle { name.text.startsWith("苏晚,") }
        assertTrue(name.text.startsWith("苏晚,"))
        Screens.tap(profile.findViewById(R.id.mIvLike))
        Screens.settle { Screens.lastToast() == "操作成功" }
        assertEquals("操作成功", Screens.lastToast())
        // the profile's "simple" like is a like: 苏晚 likes back, so they match and she shows among who liked me
        assertTrue(backend.Backend.edit { acts.any { it.from == me && it.to == 10003L && it.kind == "LIKE" } && areFriends(me, 10003L) })
    }

    @Test
    fun aProfilesMoreLinkListsAllTheirStories() {
        freshUser()
        val teller = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "讲故事的人", sex = 2)
        backend.Backend.edit {
            listOf("第一个故事", "第二个故事").forEach { val id = nextId(); stories[id] = backend.Story(id, teller, it, "", null, 0, listOf(img("s$id"))) }
        }
        val main = Screens.launch()
        com.jalletia.jetpack.pages.home.UserInfoActivity.start(main, "$teller")
        val profile = Screens.open<Activity>(Screens.nextStarted()!!)
        val more = profile.findViewById<View>(R.id.mTvMoreHistory)
        Screens.settle { more.isShown }
        Screens.tap(more)
        val list = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("讲故事的人的故事", list.findViewById<TextView>(R.id.mTitleName).text.toString())
        Screens.settle { rows(list, "HistoryAdapter").size == 2 }
        assertEquals(2, rows(list, "HistoryAdapter").size)
    }

    @Test
    fun aProfilesVideoOpensThePlayer() {
        freshUser()
        // no 云点播 app id is stored for her video
        val her = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "拍视频的人", sex = 2)
        backend.Backend.edit { user(her).putAll(mapOf("videoUrl" to "video/v.mp4", "coverUrl" to "video/v.jpg", "videoFileId" to "file$her")) }
        val main = Screens.launch()
        com.jalletia.jetpack.pages.home.UserInfoActivity.start(main, "$her")
        val profile = Screens.open<Activity>(Screens.nextStarted()!!)
        val play = profile.findViewById<View>(R.id.iv_play)
        Screens.settle { play.isShown }
        Screens.tap(play)
        assertNotNull(Screens.popup(profile, "VideoPlayerPop"))
    }
}
