package com.jalletia.jetpack.model

/** A deleted comment: its first-level id and, for a reply, the reply's id. */
data class DeleteCommentModel(
    val firstCommentId: String,
    val secondCommentId: String? = null
)
