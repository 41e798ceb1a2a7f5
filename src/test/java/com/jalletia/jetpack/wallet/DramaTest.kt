package com.jalletia.jetpack.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.TitleBar
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.video.ShortVideoManager
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.stories.Stories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Section K: short dramas: a locked episode in the player. */
@RunWith(RobolectricTestRunner::class)
class DramaTest {

    /** Tests leave their player open (never destroyed here); closing it would release the drama manager, as its onDestroy does. */
    @Before
    fun closeTheLastPlayer() = ShortVideoManager.release()

    /** The player on episode [n] of drama 1 (locked unless bought, from 2 on), opened as the app opens it. */
    private fun lockedEpisode(me: Long, n: Int = 2): Activity {
        Screens.returningUser(me)
        VideoPlayActivity.start(Screens.launch(), 1, "")
        val player = Screens.open<Activity>(Screens.nextStarted()!!)
        val pager = player.findViewById<ViewPager2>(R.id.mViewPagerVideo)
        WalletFlow.until { (pager.adapter?.itemCount ?: 0) >= n }
        pager.setCurrentItem(n - 1, false)
        Screens.idle()
        return player
    }

    private fun page(player: Activity, n: Int): View {
        val rv = player.findViewById<ViewPager2>(R.id.mViewPagerVideo).getChildAt(0) as RecyclerView
        var v: View? = null
        WalletFlow.until { v = rv.findViewHolderForAdapterPosition(n)?.itemView; v != null }
        return v!!
    }

    @Test
    fun aLockedEpisodeWithoutCoinsAsksToPay() {
        val me = WalletFlow.freshUser(coins = 0)
        val player = lockedEpisode(me)
        val episode = page(player, 1)
        assertEquals(View.VISIBLE, episode.findViewById<View>(R.id.mRLNotPlay).visibility)

        Screens.tap(episode.findViewById(R.id.mTvUnlockOne))
        Screens.settle { Screens.popup(player, "VideoPayPop") != null }
        assertNotNull(Screens.popup(player, "VideoPayPop"))
        assertEquals("小猪币不足", Screens.lastToast())
        assertEquals(0L, backend.Backend.coins(me))
    }

    /** Episode 3 alone is bought; it stays open when the player loads the drama again, and episode 2 stays locked. */
    @Test
    fun aLockedEpisodeIsUnlockedWithCoinsAndPlays() {
        val me = WalletFlow.freshUser(coins = 100)
        val player = lockedEpisode(me, 3)
        val episode = page(player, 2)
        Screens.tap(episode.findViewById(R.id.mTvUnlockOne))
        Screens.settle { episode.findViewById<View>(R.id.mRLNotPlay).visibility != View.VISIBLE }

        assertEquals(View.VISIBLE, episode.findViewById<View>(R.id.mFeedPlayerView).visibility)
        assertEquals(90L, backend.Backend.coins(me))
        ShortVideoManager.release()
        val again = lockedEpisode(me, 3)
        assertEquals(View.GONE, page(again, 2).findViewById<View>(R.id.mRLNotPlay).visibility)
        assertEquals(View.VISIBLE, page(again, 1).findViewById<View>(R.id.mRLNotPlay).visibility)
    }

    /** A page the server fails to give is asked for again by the next load-more, not passed over. */
    @Test
    fun aPageThatFailedToLoadIsAskedForAgain() {
        val me = WalletFlow.freshUser()
        @Suppress("UNCHECKED_CAST")
        val seed = backend.Backend.edit { seed } as MutableMap<String, Any?>
        val plays = seed["shortPlays"]
        val drama = backend.Backend.edit { list("shortPlays").first() as MutableMap<String, Any?> }
        backend.Backend.edit { drama["playTotal"] = 25L } // three pages of ten
        try {
            Screens.returningUser(me)
            VideoPlayActivity.start(Screens.launch(), 1, "")
            Screens.open<Activity>(Screens.nextStarted()!!)
            WalletFlow.until { ShortVideoManager.videoList.size == 10 }

            val down = object : AbstractList<Any>() { // no drama to give: the page request fails
                @Volatile var asked = false
                override val size: Int get() = 0.also { asked = true }
                override fun get(index: Int) = throw IndexOutOfBoundsException()
            }
            backend.Backend.edit { seed["shortPlays"] = down }
            ShortVideoManager.loadMore()
            WalletFlow.until { down.asked }
            backend.Backend.edit { seed["shortPlays"] = plays }
            ShortVideoManager.loadMore()
            WalletFlow.until { ShortVideoManager.videoList.size > 10 }
            assertEquals(11, ShortVideoManager.videoList[10].page)
        } finally {
            backend.Backend.edit { seed["shortPlays"] = plays; drama["playTotal"] = 3L }
        }
    }

    /** A drama bought before, as the backend records a purchase. */
    private fun bought(me: Long) = backend.Backend.edit {
        records += backend.Record(me, "playlet", "城南旧事", "10", extra = list("shortPlays").first())
    }

    private fun firstItem(screen: Activity): View {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
        var v: View? = null
        WalletFlow.until { v = rv.findViewHolderForAdapterPosition(0)?.itemView; v != null }
        return v ?: throw AssertionError("the list shows nothing")
    }

    @Test
    fun myPurchasedDramasOpenInThePlayer() {
        val me = WalletFlow.freshUser()
        bought(me)
        val list = WalletFlow.follow<Activity>(WalletFlow.wallet(me), "短剧记录")
        assertEquals("VideoBuyActivity", list.javaClass.simpleName)
        val item = firstItem(list)
        assertEquals("城南旧事", item.findViewById<TextView>(R.id.tv_name).text.toString())

        Screens.tap(item)
        val next = Screens.nextStarted()!!
        assertEquals("VideoPlayActivity", next.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun aSearchFindsMyPurchasedDrama() {
        val me = WalletFlow.freshUser()
        bought(me)
        val list = WalletFlow.follow<Activity>(WalletFlow.wallet(me), "短剧记录")
        list.findViewById<TitleBar>(R.id.title).rightView.performClick()
        val search = Screens.open<Activity>(Screens.nextStarted()!!)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("城南")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("VideoSearchResultActivity", result.javaClass.simpleName)
        assertEquals("城南旧事", firstItem(result).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun theEpisodeListJumpsToAnEpisode() {
        val player = lockedEpisode(WalletFlow.freshUser())
        Screens.tap(page(player, 1).findViewById(R.id.mTvVideoListChange))
        val list = Screens.popup(player, "VideoListPop")!!
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerVideo)
        var first: View? = null
        WalletFlow.until { first = rv.findViewHolderForAdapterPosition(0)?.itemView; first != null }
        assertEquals(3, rv.adapter!!.itemCount)

        Screens.tap(first!!)
        assertEquals(0, player.findViewById<ViewPager2>(R.id.mViewPagerVideo).currentItem)
    }

    /** The theatre is opened from a drama row of the 发现 feed (its avatar). */
    @Test
    fun theTheatreListsDramasThatOpenInThePlayer() {
        Stories.freshUser()
        val (_, feed) = Stories.discoverTab("小猪剧场·城南旧事")
        Stories.tapInRow(feed.mRecyclerTrends, "小猪剧场·城南旧事", R.id.mIvHead)
        val theatre = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("XzVideoActivity", theatre.javaClass.simpleName)
        val item = firstItem(theatre)
        assertEquals("城南旧事", item.findViewById<TextView>(R.id.tv_name).text.toString())
        Screens.tap(item)
        assertEquals("VideoPlayActivity", Screens.nextScreen())
    }

    @Test
    fun theFreeFirstEpisodePlaysAndSwipingReachesTheNext() {
        Screens.returningUser(WalletFlow.freshUser())
        VideoPlayActivity.start(Screens.launch(), 1, "")
        val player = Screens.open<Activity>(Screens.nextStarted()!!)
        val first = page(player, 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.mFeedPlayerView).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.mRLNotPlay).visibility)

        player.findViewById<ViewPager2>(R.id.mViewPagerVideo).setCurrentItem(1, true)
        assertEquals(View.VISIBLE, page(player, 1).findViewById<View>(R.id.mRLNotPlay).visibility)
    }
}
