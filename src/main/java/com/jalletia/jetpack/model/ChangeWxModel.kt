/*
 * A serializable record of one gift entry with its coin and withdrawal values, each held as a
 * nullable field.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Only isSelect has a default, so only it may be absent from decoded input, and it is the one
 * mutable field.
 */
@Serializable
data class ChangeWxModel(
    val changeWx: String?,
    val deviceType: Int?,
    val giftConfigId: Int?,
    val giftIcon: String?,
    val giftName: String?,
    val isDeleted: String?,
    val pigCoin: String?,
    val withdrawPigCoin: String?,
    val withdrawPrice: String?,
    val giftTrendsImg: String?,
    var isSelect:Boolean?=false,
)
