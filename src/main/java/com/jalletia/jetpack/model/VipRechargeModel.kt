/*
 * A serializable VIP recharge option; its prices come as nullable strings, and isDefault, baifenbi
 * and isContinue stay mutable after decoding.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * When a key is absent, detailText and baifenbi default to empty strings and isContinue defaults
 * to true.
 */
@Serializable
data class VipRechargeModel(
    val continuousPrice: String?,
    val costPrice: String?,
    val deviceType: Int?,
    val givePigCoin: String?,
    var isDefault: String?,
    val rechargeConfigId: Int?,
    val vipType: Int?,
    val detailText: String? = "",
    val continuousDetailText: String?,
    var baifenbi: String? = "",
    var isContinue: Boolean = true //true为默认 非续费  false 为续费key
)
