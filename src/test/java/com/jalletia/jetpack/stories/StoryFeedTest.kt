package com.jalletia.jetpack.stories

import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.stories.Stories.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The 发现 tab's story feed, as a returning user finds it: its next page and refresh, and 发现 re-tapped. */
@RunWith(RobolectricTestRunner::class)
class StoryFeedTest {

    @Test
    fun feedShowsTheStoriesUnderTheHotTopics() {
        Stories.freshUser()
        Stories.story(10003L, "河边散步的小狗")
        val (_, feed) = Stories.discoverTab("河边散步的小狗")

        assertNotNull(Stories.row(feed.mRecyclerTrends, "河边散步的小狗"))
        assertNotNull("hot topic on top", Stories.row(feed.mRecyclerTrends, "周末去哪儿"))
    }

    @Test
    fun likingAStoryCountsOnTheServerAndTheRow() {
        val me = Stories.freshUser()
        val id = Stories.story(10002L, "第一次做蛋糕")
        val (_, feed) = Stories.discoverTab("第一次做蛋糕")

        Stories.tapInRow(feed.mRecyclerTrends, "第一次做蛋糕", R.id.mTvLike)
        Screens.settle { Backend.edit { me in stories[id]!!.likedBy } }

        assertTrue(Backend.edit { me in stories[id]!!.likedBy })
        assertEquals("1", Stories.inRow<TextView>(feed.mRecyclerTrends, "第一次做蛋糕", R.id.mTvLike).text.toString())

        Stories.tapInRow(feed.mRecyclerTrends, "第一次做蛋糕", R.id.mTvLike) // unlike
        Screens.settle { Backend.edit { me !in stories[id]!!.likedBy } }
        assertTrue(Backend.edit { me !in stories[id]!!.likedBy })
        assertEquals("赞", Stories.inRow<TextView>(feed.mRecyclerTrends, "第一次做蛋糕", R.id.mTvLike).text.toString())
    }

    @Test
    fun tappingAPictureOpensTheViewer() {
        Stories.freshUser()
        Stories.story(10003L, "雨后的彩虹")
        val (main, feed) = Stories.discoverTab("雨后的彩虹")

        Stories.tapInRow(feed.mRecyclerTrends, "雨后的彩虹", R.id.mIvOneTypeOne)

        assertNotNull(Screens.popup(main, "PreviewImgsPop"))
    }

    @Test
    fun tappingAVideoOpensThePlayer() {
        Stories.freshUser()
        Backend.edit { val id = nextId(); stories[id] = backend.Story(id, 10003L, "猫咪跳舞", "", null, 1, emptyList(), "file$id", img("v$id")) }
        val (main, feed) = Stories.discoverTab("猫咪跳舞")

        Stories.tapInRow(feed.mRecyclerTrends, "猫咪跳舞", R.id.mIvOneTypeOne)

        assertNotNull(Screens.popup(main, "VideoPlayerPop"))
    }

    @Test
    fun tappingAStoryOpensItsDetail() {
        Stories.freshUser()
        Stories.story(10003L, "夜跑十公里")
        val (_, feed) = Stories.discoverTab("夜跑十公里")

        Stories.tapInRow(feed.mRecyclerTrends, "夜跑十公里", R.id.mLLContent)

        assertEquals("HistoryNewDetailActivity", Screens.nextScreen())
    }

    @Test
    fun topicIconOpensTheHotTopicsAndATopicsPosts() {
        Stories.freshUser()
        val (main, feed) = Stories.discoverTab("周末去哪儿")

        Screens.tap(main.findViewById(R.id.iv_topic))
        val topics = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        assertEquals("TopicActivity", topics.javaClass.simpleName)
        val list = topics.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        Screens.settle { Stories.row(list, "我的宠物") != null }
        Stories.row(list, "我的宠物")!!.performClick()

        assertEquals("TopicSearchDetailActivity", Screens.nextScreen())
    }

    /** Opens 发现 signed in to the chat, taps share on the story [text] and then "更多" for the whole friend list. */
    private fun friendListOfTheShare(me: Long, text: String): android.view.View {
        val (main, feed) = Stories.discoverTab(text)
        Screens.settle { im.ImClient.loginUser == "$me" }
        Stories.tapInRow(feed.mRecyclerTrends, text, R.id.mTvShare)
        val share = Screens.popup(main, "ShareHistoryPop")!!
        val row = share.view<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerFriends)
        Screens.settle { row.adapter!!.itemCount == 11 } // ten friends and "更多"
        row.scrollToPosition(10)
        Stories.tapInRow(row, "更多", R.id.mTvOne)
        return Screens.popup(main, "FriendListPop")!!
    }

    @Test
    fun sharingAStoryToAFriendSendsItInTheirChat() {
        val me = Stories.freshUser()
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.util.CacheUtil.user!!.also { it.id = "$me" } // the IM sign-in reads it
        val friends = (1..10).map { Stories.friend(me, "好友$it") }
        val id = Stories.story(10003L, "湖边的秋天")
        val all = friendListOfTheShare(me, "湖边的秋天")
        Screens.settle { Stories.row(all.view(R.id.mRecyclerList), "好友7") != null }
        Stories.tapInRow(all.view(R.id.mRecyclerList), "好友7", R.id.mTvSend)
        Screens.settle { im.ImServer.history("$me", "${friends[6]}", null, 5).isNotEmpty() }

        assertEquals("分享成功", Screens.lastToast())
        val sent = im.ImServer.history("$me", "${friends[6]}", null, 5).single().elem as im.ImElem.Custom
        assertTrue(sent.data.contains("$id"))
    }

    @Test
    fun aShareThatTheChatCannotSendIsNotReportedAsShared() {
        val me = Stories.freshUser()
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.util.CacheUtil.user!!.also { it.id = "$me" } // the IM sign-in reads it
        val friends = (1..10).map { Stories.friend(me, "好友$it") }
        Stories.story(10003L, "雪后的小路")
        val all = friendListOfTheShare(me, "雪后的小路")
        Screens.settle { Stories.row(all.view(R.id.mRecyclerList), "好友3") != null }
        im.ImClient.logout() // the chat connection is lost before the user picks a friend
        Stories.tapInRow(all.view(R.id.mRecyclerList), "好友3", R.id.mTvSend)
        Screens.settle { false }

        assertTrue(im.ImServer.history("$me", "${friends[2]}", null, 5).isEmpty())
        assertTrue(Screens.lastToast() != "分享成功")
    }

    @Test
    fun tappingThePostersAvatarShowsTheirCard() {
        Stories.freshUser()
        Stories.story(10003L, "老街的早餐")
        val (main, feed) = Stories.discoverTab("老街的早餐")

        Stories.tapInRow(feed.mRecyclerTrends, "老街的早餐", R.id.mIvHead)
        Screens.settle { Screens.popup(main, "UserInfoPop")?.let { Screens.find(it) { v -> v is TextView && v.text.startsWith("苏晚,") } } != null }

        assertNotNull(Screens.find(Screens.popup(main, "UserInfoPop")!!) { it is TextView && it.text.startsWith("苏晚,") })
    }

    @Test
    fun theChatButtonOpensAChatWithThePoster() {
        Stories.freshUser()
        Stories.story(10002L, "学做拉面")
        val (_, feed) = Stories.discoverTab("学做拉面")

        Stories.tapInRow(feed.mRecyclerTrends, "学做拉面", R.id.mIvChat)

        val chat = Screens.nextStarted()!!
        assertEquals("ChatActivity", chat.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("10002", chat.getParcelableExtra<com.jalletia.jetpack.chat.base.model.Chat>("keyChat")!!.id)
    }

    @Test
    fun tappingTheDiscoverTabAgainReloadsTheFeed() {
        Stories.freshUser()
        Stories.story(10003L, "清晨的菜市场")
        val (main, feed) = Stories.discoverTab("清晨的菜市场")
        Stories.story(10003L, "傍晚的江边")
        assertEquals(null, Stories.row(feed.mRecyclerTrends, "傍晚的江边"))

        // a while later (the first refresh's header has folded away), the user taps 发现 again:
        // the feed scrolls up and pulls itself to refresh (SmartRefreshLayout's autoRefresh)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.tap(main.viewBinding!!.tbLayout.getTabAt(2)!!.view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.settle { Stories.row(feed.mRecyclerTrends, "傍晚的江边") != null }

        assertNotNull(Stories.row(feed.mRecyclerTrends, "傍晚的江边"))
    }

    @Test
    fun loadingMoreBringsTheNextStoriesAndPullingRefreshesFromTheNewest() {
        Stories.freshUser()
        (1..12).forEach { Stories.story(10003L, "第${it}张照片") }
        val (_, feed) = Stories.discoverTab("第12张照片")
        val first = feed.getHistoryList().map { it.storyDesc }
        assertTrue(first.contains("第3张照片") && !first.contains("第2张照片"))

        // the user scrolls to the end: the next page comes under the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(feed.smartRefreshLayout.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.settle { feed.getHistoryList().any { it.storyDesc == "第1张照片" } }
        assertTrue(feed.getHistoryList().map { it.storyDesc }.containsAll(first + "第2张照片" + "第1张照片"))

        // meanwhile someone posts; the user pulls to refresh: the feed starts again from the newest
        Stories.story(10003L, "刚发的晚霞")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(feed.smartRefreshLayout.autoRefresh())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.settle { feed.getHistoryList().firstOrNull()?.storyDesc == "刚发的晚霞" }
        assertEquals("刚发的晚霞", feed.getHistoryList().first().storyDesc)
        assertTrue(feed.getHistoryList().none { it.storyDesc == "第2张照片" })
    }

    @Test
    fun sharingATextOnlyStoryOpensTheSharePanel() {
        Stories.freshUser()
        Stories.story(10003L, "今天心情不错", images = 0)
        val (main, feed) = Stories.discoverTab("今天心情不错")

        Stories.tapInRow(feed.mRecyclerTrends, "今天心情不错", R.id.mTvShare)

        assertNotNull(Screens.popup(main, "ShareHistoryPop"))
    }
}
