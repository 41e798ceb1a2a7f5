package com.jalletia.jetpack.pages.message

import unnamed.ft

/**
 * Same keys and values as UnLikeParamsBlock.
 */
internal class LikeParamsBlock(private val storyId: Int, private val commentId: String) :
    (ft) -> Unit {
    override fun invoke(it: ft) {
        it.s0(
            "storyId" to storyId,
            "commentId" to commentId
        )
    }
}
