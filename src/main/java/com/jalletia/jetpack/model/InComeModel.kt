/*
 * Carries a user id and fee amounts as nullable strings; only withdrawableFeeRmb is mutable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Has kotlinx.serialization generate this class's serializer at compile time.
 */
@Serializable
data class InComeModel(
    val userId: Long?,
    val withdrawableFee: String?,
    val withdrawnFee: String?, //已提现金额
    var withdrawableFeeRmb: String?,

    )
