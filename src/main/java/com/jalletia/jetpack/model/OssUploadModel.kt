/*
 * Holds an uploaded file's ossId and url, readable by both Gson and kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OssUploadModel(
    @SerializedName("ossId")
    val ossId: String,
    @SerializedName("url")
    val url: String
)
