package com.jalletia.jetpack.model

/** A comment on a feed item, with its media. */
data class TopComment(
    val commentId: Long = 0,
    val itemId: Long = 0,
    val userId: Long = 0,
    val commentText: String? = null,
    val videoUrl: String? = null,
    val imageUrl: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val author: Author? = null
)
