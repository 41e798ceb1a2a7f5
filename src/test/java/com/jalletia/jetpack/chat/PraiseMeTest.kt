package com.jalletia.jetpack.chat

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.message.PraiseMeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 收到的赞 lists who liked my story; the story's thumbnail opens its detail. */
@RunWith(RobolectricTestRunner::class)
class PraiseMeTest {

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aStoryLikerIsListedAndTheThumbnailOpensTheStory() {
        val (me, main) = ChatSession.start()
        val story = ChatSession.storyLikedBy10002(me)
        val tab = ChatSession.messagesTab(main)
        Screens.tap(tab.binding.mRLOne)
        val praise = Screens.open<PraiseMeActivity>(ChatSession.nextScreen()!!)
        val liker = Backend.user(10002L)!!["nickname"].toString()
        // the first frames ask for the likes
        ChatSession.frames(praise) { praise.viewModel.listLoaded }
        Screens.settle { praise.viewModel.listLoaded }
        // the window isn't drawn here, and Compose fills a lazy list from its draw pass: measure as drawing would
        ChatSession.frames(praise) { Screens.roots(praise).forEach { it.measureAndLayoutForTest() }; "赞了你的故事" in Screens.texts(praise) }
        assertTrue(Screens.texts(praise).containsAll(listOf(liker, "赞了你的故事")))

        // the row's rightmost tappable element is the story's thumbnail
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) nodes += n
            n.children.forEach { walk(it) }
        }
        Screens.roots(praise).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
        val detail = ChatSession.nextScreen()!!
        assertEquals("PraiseDetailActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("$story", detail.getStringExtra("storyId"))
    }
}
