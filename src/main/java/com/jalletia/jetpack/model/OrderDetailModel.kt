/*
 * Serializable details of one order, with every field nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * When the input omits orderStatus, it decodes as 0.
 */
@Serializable
data class OrderDetailModel(
    val cardPwd: String?,
    val commodityImg: String?,
    val commodityName: String?,
    val commodityType: Int?,
    val orderNo: String?,
    val orderTime: String?,
    val orderStatus: Int? = 0
)
