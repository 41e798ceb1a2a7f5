package com.jalletia.jetpack.stories

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.topic.TopicActivity
import com.jalletia.jetpack.pages.topic.TopicSearchDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching topics (the search is remembered), reading a topic's posts and acting on them. */
@RunWith(RobolectricTestRunner::class)
class TopicSearchTest {

    @Test
    fun searchingFindsTheTopicAndKeepsTheSearch() {
        Stories.freshUser()
        val topics = Screens.open(TopicActivity::class.java)
        Screens.tap(topics.findViewById(R.id.ll_top))
        val search = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        assertEquals("TopicSearchActivity", search.javaClass.simpleName)

        search.findViewById<EditText>(R.id.et_search).apply { setText("咖啡"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val results = Screens.open<android.app.Activity>(Screens.nextStarted()!!)
        val list = results.findViewById<RecyclerView>(R.id.rv_list)
        Screens.settle { Stories.row(list, "城市咖啡地图") != null }

        assertNotNull(Stories.row(list, "城市咖啡地图"))
        assertTrue(SPBase.appSearchTopic.contains("咖啡"))
    }

    @Test
    fun aTopicShowsItsPosts() {
        Stories.freshUser()
        Stories.story(10002L, "西湖边骑车", topicId = 3)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TopicSearchDetailActivity::class.java).putExtra("topicId", 3)
        val detail = Screens.open<TopicSearchDetailActivity>(intent)
        val list = Screens.find(detail.window.decorView) { it is RecyclerView } as RecyclerView
        Screens.settle { Stories.row(list, "西湖边骑车") != null }

        assertNotNull(Stories.row(list, "西湖边骑车"))
        assertNotNull(Screens.find(detail.window.decorView) { it is TextView && it.text.toString() == "#我的宠物" })
    }

    @Test
    fun aTopicsDramaRowOpensTheTheatreAndAStoryShares() {
        Stories.freshUser()
        Stories.story(10003L, "山顶看日出", topicId = 1)
        val (_, feed) = Stories.discoverTab("周末去哪儿")
        val hot = Stories.row(feed.mRecyclerTrends, "周末去哪儿")!!.findViewById<RecyclerView>(R.id.rv_one)
        Screens.tap(Stories.row(hot, "周末去哪儿")!!)
        val detail = Screens.open<TopicSearchDetailActivity>(Screens.nextStarted()!!)
        val list = Screens.find(detail.window.decorView) { it is RecyclerView } as RecyclerView
        Screens.settle { Stories.row(list, "小猪剧场·城南旧事") != null && Stories.row(list, "山顶看日出") != null }

        Stories.tapInRow(list, "小猪剧场·城南旧事", R.id.mIvHead)
        assertEquals("XzVideoActivity", Screens.nextScreen())
        Stories.tapInRow(list, "山顶看日出", R.id.mTvShare)
        assertNotNull(Screens.popup(detail, "ShareHistoryPop"))
    }

    @Test
    fun aTopicsDramaCoverOpensThePlayer() {
        Stories.freshUser()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TopicSearchDetailActivity::class.java).putExtra("topicId", 1)
        val detail = Screens.open<TopicSearchDetailActivity>(intent)
        val list = Screens.find(detail.window.decorView) { it is RecyclerView } as RecyclerView
        Screens.settle { Stories.row(list, "小猪剧场·城南旧事") != null }

        Stories.tapInRow(list, "小猪剧场·城南旧事", R.id.mIvOneTypeOne)
        assertEquals("VideoPlayActivity", Screens.nextScreen())
    }

    @Test
    fun aTopicsTextOnlyPostShares() {
        Stories.freshUser()
        Stories.story(10003L, "今天只想说说话", images = 0, topicId = 3)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TopicSearchDetailActivity::class.java).putExtra("topicId", 3)
        val detail = Screens.open<TopicSearchDetailActivity>(intent)
        val list = Screens.find(detail.window.decorView) { it is RecyclerView } as RecyclerView
        Screens.settle { Stories.row(list, "今天只想说说话") != null }

        Stories.tapInRow(list, "今天只想说说话", R.id.mTvShare)
        assertNotNull(Screens.popup(detail, "ShareHistoryPop"))
    }

    @Test
    fun aTopicsPostIsLikedAndItsPosterMessagedFromTheList() {
        val me = Stories.freshUser()
        val id = Stories.story(10002L, "湖边放风筝", topicId = 3)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), TopicSearchDetailActivity::class.java).putExtra("topicId", 3)
        val detail = Screens.open<TopicSearchDetailActivity>(intent)
        val list = Screens.find(detail.window.decorView) { it is RecyclerView } as RecyclerView
        Screens.settle { Stories.row(list, "湖边放风筝") != null }

        Stories.tapInRow(list, "湖边放风筝", R.id.mTvLike)
        Screens.settle { Backend.edit { me in stories[id]!!.likedBy } }
        assertTrue(Backend.edit { me in stories[id]!!.likedBy })
        assertEquals("1", Stories.inRow<TextView>(list, "湖边放风筝", R.id.mTvLike).text.toString())

        Stories.tapInRow(list, "湖边放风筝", R.id.mIvChat)
        val chat = Screens.nextStarted()!!
        assertEquals("ChatActivity", chat.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("10002", chat.getParcelableExtra<com.jalletia.jetpack.chat.base.model.Chat>("keyChat")!!.id)
        assertTrue("私信 leaves the like", Backend.edit { me in stories[id]!!.likedBy })
    }
}
