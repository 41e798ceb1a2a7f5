package com.jalletia.jetpack.model

import com.jalletia.jetpack.pages.user.HistoryImg

/**
 * A story to publish without a place: its text and either pictures ([type] 0, [storyImages]) or a
 * video ([type] 1, [fileId] and its [coverUrl]).
 */
data class HistoryNoPost(
    val storyDesc: String?,
    val storyImages: List<HistoryImg>? = null,
    val fileId: String? = null,
    val coverUrl: String? = null,
    val type: Int = 0
)
