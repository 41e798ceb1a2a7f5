/*
 * Serializable record of a video's integer ids, file id, cover and video URLs, and sign, all
 * nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class MineVideoModel(
    val appId: Int?,
    val coverUrl: String?,
    val sign: String?,
    val userId: Int?,
    val videoFileId: String?,
    val videoId: Int?,
    val videoUrl: String?
)
