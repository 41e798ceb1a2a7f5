/*
 * Loads one page of top-level comments for a story into the view model's commentList. It uses
 * firstCommentPage as the page cursor and hasCommentMore as the more-data flag.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.Post
import com.jalletia.jetpack.model.CommentBaseList
import com.jalletia.jetpack.model.CommentModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取一级评论列表
 */
internal suspend fun PraiseDetailViewModel.loadFirstCommentList(
    scope: CoroutineScope,
    storyId: String,
    commentId: String
) {
    // Requests page firstCommentPage with commentId sent as topCommentId, and suspends until the
    // response arrives.
    val data = scope.Post<CommentBaseList<CommentModel>>("/message/app/storyComment/firstPage") {
        json("storyId" to storyId, "page" to firstCommentPage, "topCommentId" to commentId)
    }.await()
    // The page number from the server overwrites the local cursor before the list is touched.
    firstCommentPage = data.page
    if (!data.list.isNullOrEmpty()) {
        // Page 1 replaces the list, and any other page appends to it.
        if (firstCommentPage == 1) {
            // Keep already loaded replies when the first page is reloaded
            data.list.forEach { newComment ->
                commentList.forEach { oldComment ->
                    if (newComment.commentId == oldComment.commentId) {
                        newComment.secondCommentList = oldComment.secondCommentList
                    }
                }
            }
            // Cleared only after the reply copy above, because that copy reads the old entries.
            commentList.clear()
        }
        // A full page means more may follow, e.g. with size 20, a page of 12 sets false.
        hasCommentMore = data.list.size == size
        commentList.addAll(data.list)
    } else if (firstCommentPage != 1) {
        // An empty page after the first moves the cursor back, e.g. from 3 to 2, so the next load
        // asks for the same page again.
        firstCommentPage = firstCommentPage - 1
    }
}
