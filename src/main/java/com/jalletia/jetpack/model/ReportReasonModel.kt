package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 举报理由
 */
@kotlinx.serialization.Serializable
data class ReportReasonModel(
    @SerializedName("dictCode")
    val dictCode: Long,
    @SerializedName("dictLabel")
    val dictLabel: String,
    @SerializedName("dictValue")
    val dictValue: String,
    var isSelect: Boolean? = false
)
