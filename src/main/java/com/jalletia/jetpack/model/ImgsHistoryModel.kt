/*
 * Holds one image or video history entry that kotlinx.serialization, Gson and Java serialization
 * can all read and write.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor call must pass isSelect, since it alone has no default; the Gson key names
 * match the property names.
 */
@kotlinx.serialization.Serializable
data class ImgsHistoryModel(
    var id: String = "",
    @SerializedName("isSelect")
    var isSelect: Boolean,
    @SerializedName("resultFile")
    var resultFile: String = "",
    @SerializedName("seletcNum")
    var seletcNum: Int = 0,
    var cropFile: String = "",
    var videoPath: String = "",
    var videoCover: String = "",
    var videoDura: Int = 0
):Serializable
