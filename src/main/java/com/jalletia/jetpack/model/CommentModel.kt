/*
 * Holds one comment, which can be serialized with kotlinx.serialization or passed as a Parcelable;
 * replies nest as more CommentModel items in secondCommentList, and the var fields (like state,
 * counts, paging) can be updated in place.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the nested reply list
 * and user info are parcelled with the comment.
 */
@Serializable
@Parcelize
data class CommentModel constructor(
    val commentId: String?,
    val content: String?,
    var isLiked: Int?,
    var likeCount: Int?,
    val parentCommentId: String? = null,
    val replyUserId: Int? = null,
    val storyId: Int?,
    val secondCommentTotal: Int? = 0,
    var totalPage: Int? = 0,
    val timeDesc: String?,
    val timestamp: Long?,
    val userId: Int?,
    val canDelete: Int? = 0,
    val userInfo: CommentUserInfo? = null,
    val replyUserInfo: CommentUserInfo? = null,
    var secondCommentList: MutableList<CommentModel>? = null,
    var secondCommentPage: Int? = 0
) : Parcelable
