package com.jalletia.jetpack.model

/** One item of a profile's feed; [itemType] is one of FeedKt.TYPE_TEXT, TYPE_IMAGE_TEXT, TYPE_VIDEO. */
data class Feed(
    val itemType: Int = FeedKt.TYPE_TEXT,
    val author: Author? = null,
    val cover: String? = null,
    val feedsText: String? = null,
    val ugc: Ugc? = null
)
