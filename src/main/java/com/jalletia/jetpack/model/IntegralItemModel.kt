/*
 * Serializable record pairing a code with an integral count, an integer money amount and its
 * display text, plus withdrawal and commission strings.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields may be absent or null in input and default to empty strings.
 */
@Serializable
data class IntegralItemModel(
    @SerialName("code")
    val code: String,
    @SerialName("integral")
    val integral: Int,
    @SerialName("money")
    val money: Int,
    @SerialName("moneyText")
    val moneyText: String,
    val withdrawPrice: String? = "",
    val commissionText: String? = "",
    val commissionDetailText: String? = ""
)
