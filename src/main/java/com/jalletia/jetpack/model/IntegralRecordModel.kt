/*
 * Serializable record of one integral entry: content, creation time, source and owning user, with
 * the integral amount held as a string.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fromUserId may be missing from input, falling back to 0; every other field is required.
 */
@Serializable
data class IntegralRecordModel(
    @SerialName("content")
    val content: String,
    @SerialName("createTime")
    val createTime: String,
    @SerialName("fromUserId")
    val fromUserId: Int? = 0,
    @SerialName("integral")
    val integral: String,
    val remark: String,
    @SerialName("userId")
    val userId: Int,
)
