/*
 * Writes storyId and commentId as the JSON body of a BodyRequest, the same two fields
 * LikeParamsBlock sends.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.request.BodyRequest

internal class UnLikeParamsBlock(private val storyId: Int, private val commentId: String) :
    (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        it.json(
            "storyId" to storyId,
            "commentId" to commentId
        )
    }
}
