/*
 * Describes one recharge option, mapped to JSON keys through Gson's SerializedName and also marked
 * for kotlinx serialization.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * isDefault is the only mutable field and starts at "N"; costPrice defaults to "0", and both
 * numeric fields default to 0.
 */
@Serializable
data class RechargeModel(

    @SerializedName("costPrice")
    val costPrice: String? = "0",

    @SerializedName("deviceType")
    val deviceType: Int? = 0,

    @SerializedName("isDefault")
    var isDefault: String? = "N",

    @SerializedName("rechargeConfigId")
    val rechargeConfigId: Int? = 0,

    @SerializedName("rechargePigCoin")
    val rechargePigCoin: String? = "",
)
