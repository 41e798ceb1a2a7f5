/*
 * Describes one video entry (selection flag, video and thumbnail paths, length in seconds) for
 * Gson, kotlinx.serialization and java.io.Serializable.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only id and num have defaults, so kotlinx.serialization decoding fails if any other field is
 * absent.
 */
@Serializable
data class VideoHistoryModel(
    var id: String = "",
    @SerializedName("isSelect")  var isSelect: Boolean,
    @SerializedName("videoPath") var videoPath: String,
    @SerializedName("videoImgPath") var videoImgPath: String,
    @SerializedName("videoSeconds") var videoSeconds: Int,
    var num: Int = 0
) : java.io.Serializable
