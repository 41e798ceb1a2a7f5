package com.jalletia.jetpack.stories

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Comment
import com.hjq.bar.TitleBar
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.home.TrendsDetailActivity
import com.jalletia.jetpack.stories.Stories.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A story's detail screen, opened with the intent the feed builds. */
@RunWith(RobolectricTestRunner::class)
class StoryDetailTest {

    private fun open(storyId: Long, until: String): HistoryNewDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryNewDetailActivity::class.java).putExtra("intent_storeid", "$storyId")
        val detail = Screens.open<HistoryNewDetailActivity>(intent)
        Screens.settle { Stories.row(detail.list(), until) != null }
        return detail
    }

    private fun HistoryNewDetailActivity.list() = findViewById<RecyclerView>(R.id.rv_list)

    private fun comment(storyId: Long, userId: Long, text: String): Long = Backend.edit {
        val c = Comment(nextId(), storyId, userId, text, 0L, null)
        comments[c.commentId] = c
        c.commentId
    }

    @Test
    fun detailShowsTheStoryAndItsComments() {
        Stories.freshUser()
        val id = Stories.story(10003L, "山顶的日出")
        comment(id, 10002L, "好早啊")
        val detail = open(id, "好早啊")

        assertNotNull(Stories.row(detail.list(), "山顶的日出"))
        assertEquals("1", detail.findViewById<TextView>(R.id.tv_commentnum).text.toString())
    }

    @Test
    fun writingACommentPostsIt() {
        val me = Stories.freshUser()
        val id = Stories.story(10003L, "新买的绿植")
        val detail = open(id, "新买的绿植")

        Screens.tap(detail.findViewById(R.id.tv_comment))
        val pop = Screens.popup(detail, "CommentKebodPop")!!
        pop.view<EditText>(R.id.et_comment).setText("真好看")
        Screens.tap(pop.view(R.id.tv_send))
        Screens.settle { Screens.lastToast() == "评论成功" }

        assertEquals("评论成功", Screens.lastToast())
        assertTrue(Backend.edit { comments.values.any { it.storyId == id && it.userId == me && it.content == "真好看" } })
        Screens.settle { Stories.row(detail.list(), "真好看") != null }
        assertNotNull(Stories.row(detail.list(), "真好看"))
    }

    @Test
    fun replyingToACommentPostsAReply() {
        val me = Stories.freshUser()
        val id = Stories.story(10003L, "周末的市集")
        val first = comment(id, 10002L, "在哪里呀")
        val detail = open(id, "在哪里呀")

        Stories.tapInRow(detail.list(), "在哪里呀", R.id.tv_replay)
        val pop = Screens.popup(detail, "CommentKebodPop")!!
        pop.view<EditText>(R.id.et_comment).setText("武康路")
        Screens.tap(pop.view(R.id.tv_send))
        Screens.settle { Backend.edit { comments.values.any { it.userId == me } } }

        assertTrue(Backend.edit { comments.values.any { it.userId == me && it.parentCommentId == first && it.content == "武康路" } })
    }

    @Test
    fun likingACommentAndTappingAgainTakesTheLikeBack() {
        val me = Stories.freshUser()
        val id = Stories.story(10003L, "第一次滑雪")
        val c = comment(id, 10002L, "摔了几次")
        val detail = open(id, "摔了几次")

        Stories.tapInRow(detail.list(), "摔了几次", R.id.iv_like)
        Screens.settle { Backend.edit { me in comments[c]!!.likedBy } }
        assertTrue(Backend.edit { me in comments[c]!!.likedBy })

        Stories.tapInRow(detail.list(), "摔了几次", R.id.iv_like) // unlike
        Screens.settle { Backend.edit { me !in comments[c]!!.likedBy } }
        assertTrue(Backend.edit { me !in comments[c]!!.likedBy })
        assertEquals("0", Stories.inRow<TextView>(detail.list(), "摔了几次", R.id.tv_likenum).text.toString())
    }

    @Test
    fun likingACommentWithNoLikesShowsACountOfOne() {
        Stories.freshUser()
        val id = Stories.story(10003L, "江边的晚风")
        comment(id, 10002L, "好凉快")
        val detail = open(id, "好凉快")

        Stories.tapInRow(detail.list(), "好凉快", R.id.iv_like)
        val num = Stories.inRow<TextView>(detail.list(), "好凉快", R.id.tv_likenum)
        assertEquals("1", num.text.toString())
        assertEquals(View.VISIBLE, num.visibility)
    }

    @Test
    fun deletingMyCommentRemovesIt() {
        val me = Stories.freshUser()
        val id = Stories.story(10003L, "读完一本书")
        val c = comment(id, me, "推荐给大家")
        val detail = open(id, "推荐给大家")

        Stories.inRow<TextView>(detail.list(), "推荐给大家", R.id.tv_comment).performLongClick()
        Screens.idle()
        Screens.tap(Screens.popup(detail, "DeleteCommentPop")!!.view(R.id.tv_delete))
        Screens.tap(Screens.popup(detail, "CommonPop")!!.view(R.id.tv_submit))
        Screens.settle { Screens.lastToast() == "删除成功" }

        assertEquals("删除成功", Screens.lastToast())
        assertTrue(Backend.edit { !comments.containsKey(c) })
    }

    @Test
    fun sharingAsALinkCopiesItAndCountsTheShare() {
        Stories.freshUser()
        val id = Stories.story(10003L, "海边的日落")
        val detail = open(id, "海边的日落")

        Screens.tap(detail.findViewById(R.id.rl_share))
        val pop = Screens.popup(detail, "ShareHistoryPop")!!
        Screens.settle { pop.view<android.view.View>(R.id.mLLLink).hasOnClickListeners() }
        Screens.tap(pop.view(R.id.mLLLink))
        Screens.settle { Backend.edit { stories[id]!!.shareCount } == 1 }

        assertEquals("复制链接成功", Screens.lastToast())
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString().contains("id=$id"))
        assertEquals(1, Backend.edit { stories[id]!!.shareCount })
    }

    @Test
    fun reportingAStoryOpensTheReportScreen() {
        Stories.freshUser()
        val id = Stories.story(10004L, "路边的野花")
        val detail = open(id, "路边的野花")

        detail.findViewById<TitleBar>(R.id.title).rightView.performClick()
        Screens.idle()
        Screens.tap(Screens.popup(detail, "ReportPop")!!.view(R.id.rl_report))

        assertEquals("ReportActivity", Screens.nextScreen())
    }

    @Test
    fun reportingFromATrendDetailReportsItsUser() {
        Stories.freshUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), TrendsDetailActivity::class.java).putExtra("intent_userid", "10004")
        val detail = Screens.open<TrendsDetailActivity>(intent)

        Screens.tap(detail.findViewById(R.id.rl_more))
        Screens.tap(Screens.popup(detail, "ReportPop")!!.view(R.id.rl_report))

        assertEquals(10004L, Screens.nextStarted()!!.getLongExtra("intent_userid", 0))
    }

    @Test
    fun aDeletedStoryClosesItsDetail() {
        Stories.freshUser()
        val id = Stories.story(10003L, "将被删除")
        Backend.edit { stories.remove(id) }
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryNewDetailActivity::class.java).putExtra("intent_storeid", "$id")
        val detail = Screens.open<HistoryNewDetailActivity>(intent)
        Screens.settle { detail.isFinishing }

        assertTrue(detail.isFinishing)
    }
}
