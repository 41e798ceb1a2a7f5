/*
 * Fills a request body with the view model's storyId and commentId as JSON, reading them when
 * invoked rather than when built.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.request.BodyRequest

class RequestCommentIdDataBlock(private val model: PraiseDetailViewModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(params: BodyRequest) {
        params.json("storyId" to model.storyId, "commentId" to model.commentId)
    }
}
