/*
 * Loads one page of replies to a parent comment and merges it into the matching entry of the view
 * model's commentList. Page 1 replaces the replies and later pages append: with 10 replies shown,
 * a page-2 result of 5 gives 15, while a page-1 result of 5 gives 5.
 */
package com.jalletia.jetpack.pages.message

import com.jalletia.jetpack.model.CommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred

internal class SecondCommentListUpdate(
    private val viewModel: PraiseDetailViewModel,
    private val storyId: Int,
    private val page: Int,
    private val parentCommentId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.fetchSecondCommentList(storyId, page, parentCommentId)

        // An empty or null page leaves commentList untouched, even for page 1.
        if (!result.list.isNullOrEmpty()) {
            var mid = 0
            var mCommentModel: CommentModel? = null
            viewModel.commentList.forEachIndexed { index, commentModel ->
                if (commentModel.commentId == parentCommentId) {
                    val secondCommentList = mutableListOf<CommentModel>()
                    if (result.page == 1) {
                        // This clears the existing model's list in place before the copy is built.
                        commentModel.secondCommentList?.clear()
                    }
                    secondCommentList.addAll(commentModel.secondCommentList ?: listOf())
                    secondCommentList.addAll(result.list)
                    mCommentModel = commentModel.copy(
                        totalPage = result.totalPage,
                        secondCommentList = secondCommentList,
                        secondCommentPage = result.page
                    )
                    mid = index
                }
            }
            // The replacement is written after the loop; when several entries match, the last
            // match's index and copy win.
            mCommentModel?.let { viewModel.commentList[mid] = it }
        }
    }
}
