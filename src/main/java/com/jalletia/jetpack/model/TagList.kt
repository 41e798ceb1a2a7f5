package com.jalletia.jetpack.model

/** A tag a user carries. */
data class TagList(
    val tagId: Long = 0,
    val tagName: String? = null
)
