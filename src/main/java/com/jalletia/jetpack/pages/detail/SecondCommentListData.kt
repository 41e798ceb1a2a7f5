/*
 * Fills a request body asking for one page of replies under a comment, as a function object usable
 * as a request block.
 */
package com.jalletia.jetpack.pages.detail

import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.HistoryDetailComment

private class SecondCommentListData(
    private val comment: HistoryDetailComment.Comment,
    private val commentId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The comment's own id is sent as the parent, the constructor's commentId as the top id,
        // and the page comes from secondPage.
        request.json(
            "storyId" to comment.storyId,
            "parentCommentId" to comment.commentId,
            "page" to comment.secondPage,
            "topCommentId" to commentId
        )
    }
}
