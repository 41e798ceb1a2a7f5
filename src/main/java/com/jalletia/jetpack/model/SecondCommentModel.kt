/*
 * One page of comment entries plus paging counters, decoded with kotlinx.serialization, where
 * every field may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class SecondCommentModel(
    val list: List<SecondComment>?,
    val page: Int?,
    val size: Int?,
    val totalPage: Int?
) {
    /**
     * Only isLiked, likeCount and canDelete are var, so they can be changed after decoding, and a
     * missing replyUserId, storyId or canDelete key decodes as 0.
     */
    @Serializable
    data class SecondComment(
        val commentId: String?,
        val content: String?,
        var isLiked: Int?,
        var likeCount: Int?,
        val parentCommentId: Long?,
        val replyUserId: Int? = 0,
        val replyUserInfo: CommentUserInfo?,
        val storyId: Int? = 0,
        val timeDesc: String?,
        val timestamp: Long?,
        val userId: Int?,
        var canDelete:Int? = 0,
        val userInfo: CommentUserInfo?
    )
}
