/*
 * Data class for one video's playback, page, unlock and price state, with no logic of its own.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Marked serializable two ways: kotlinx.serialization here and java.io.Serializable below.
 */
@Serializable
data class VideoInfo(
    val coverUrl: String,
    val currentPage: Int,
    val currentPlaySubId: Int,
    val currentUpdateCount: Int,
    val freeCharge: Boolean,
    val playCount: String,
    val playId: Int,
    val playTotal: Int,
    val title: String,
    val unLockAll: Boolean,
    val totalPrice: String
):java.io.Serializable
