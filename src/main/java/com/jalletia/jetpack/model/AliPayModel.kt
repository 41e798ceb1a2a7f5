/*
 * Holds a payment response that Gson can read through the SerializedName keys and
 * kotlinx.serialization through the Serializable annotations; since the keys match the property
 * names, both map the same JSON fields.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only body has no default, so kotlinx.serialization rejects input lacking it; tradeNo is the only
 * var property.
 */
@Serializable
data class AliPayModel(
    @SerializedName("body")
    val body: String,
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("merchantOrderNo")
    val merchantOrderNo: String? = "",
    @SerializedName("msg")
    val msg: String? = "",
    @SerializedName("outTradeNo")
    val outTradeNo: String? = "",
    @SerializedName("params")
    val params: Params? = null,
    @SerializedName("sellerId")
    val sellerId: String? = "",
    @SerializedName("subCode")
    val subCode: String? = "",
    @SerializedName("subMsg")
    val subMsg: String? = "",
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("totalAmount")
    val totalAmount: String? = "",
    @SerializedName("tradeNo")
    var tradeNo: String? = ""
) {
    /**
     * Both keys are required, with no defaults.
     */
    @Serializable
    data class Params(
        @SerializedName("property1")
        val property1: String,
        @SerializedName("property2")
        val property2: String
    )
}
