package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * 播放sign
 */
@Serializable
data class VideoPlaySignModel(
    val appId: Int?,
    val fileId: String?,
    val sign: String?
)
