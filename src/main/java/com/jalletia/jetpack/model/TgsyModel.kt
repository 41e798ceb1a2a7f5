/*
 * Holds serializable union withdrawal amounts and an optional list of integral withdraw
 * configuration items.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class TgsyModel(
    val appIntegralWithdrawConfVoList: List<IntegralItemModel>?,
    val unionIncomeAmount: String?,
    val unionWithdrawalAmount: String?,
    val unionWithdrawingAmount: String?,
    val unionWithdrawnAmount: String?
)
