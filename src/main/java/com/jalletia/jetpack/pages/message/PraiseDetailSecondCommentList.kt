/*
 * Requests one page of second-level replies under a parent comment and returns the parsed list to
 * the caller. The caller keeps all paging state, and nothing is stored here.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.Post
import com.jalletia.jetpack.model.CommentBaseList
import com.jalletia.jetpack.model.CommentModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取二级评论列表
 */
internal suspend fun CoroutineScope.fetchSecondCommentList(
    storyId: Int,
    page: Int,
    parentCommentId: String,
): CommentBaseList<CommentModel> {
    return Post<CommentBaseList<CommentModel>>("/message/app/storyComment/secondPage") {
        json("storyId" to storyId, "page" to page, "parentCommentId" to parentCommentId)
    }.await()
}
