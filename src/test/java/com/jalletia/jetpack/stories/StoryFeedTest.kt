package com.jalletia.jetpack.stories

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

/** Jobs F1-F4 and F12: the 发现 tab's story feed, as a returning user finds it. */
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

        Screens.tap(Stories.row(feed.mRecyclerTrends, "第一次做蛋糕")!!.view(R.id.mTvLike))
        Screens.settle { Backend.edit { me in stories[id]!!.likedBy } }

        assertTrue(Backend.edit { me in stories[id]!!.likedBy })
        assertEquals("1", Stories.row(feed.mRecyclerTrends, "第一次做蛋糕")!!.view<TextView>(R.id.mTvLike).text.toString())
    }

    @Test
    fun tappingAPictureOpensTheViewer() {
        Stories.freshUser()
        Stories.story(10003L, "雨后的彩虹")
        val (main, feed) = Stories.discoverTab("雨后的彩虹")

        Screens.tap(Stories.row(feed.mRecyclerTrends, "雨后的彩虹")!!.view(R.id.mIvOneTypeOne))

        assertNotNull(Screens.popup(main, "PreviewImgsPop"))
    }

    @Test
    fun tappingAVideoOpensThePlayer() {
        Stories.freshUser()
        Backend.edit { val id = nextId(); stories[id] = backend.Story(id, 10003L, "猫咪跳舞", "", null, 1, emptyList(), "file$id", img("v$id")) }
        val (main, feed) = Stories.discoverTab("猫咪跳舞")

        Screens.tap(Stories.row(feed.mRecyclerTrends, "猫咪跳舞")!!.view(R.id.mIvOneTypeOne))

        assertNotNull(Screens.popup(main, "VideoPlayerPop"))
    }

    @Test
    fun tappingAStoryOpensItsDetail() {
        Stories.freshUser()
        Stories.story(10003L, "夜跑十公里")
        val (_, feed) = Stories.discoverTab("夜跑十公里")

        Screens.tap(Stories.row(feed.mRecyclerTrends, "夜跑十公里")!!.view(R.id.mLLContent))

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
}
