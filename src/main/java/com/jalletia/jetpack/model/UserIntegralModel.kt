/*
 * Holds one user's withdrawable and withdrawn fee amounts, all as strings, for
 * kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class UserIntegralModel(
    val userId: Long,
    val withdrawableFee: String,
    val withdrawableFeePigCoin: String,
    val withdrawableFeeRmb: String,
    val withdrawnFee: String
)
