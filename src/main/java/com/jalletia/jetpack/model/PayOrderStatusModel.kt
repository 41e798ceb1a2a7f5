/*
 * Holds one payment order's status record decoded from JSON, readable either by Gson through the
 * SerializedName keys or by kotlinx.serialization through the Serializable annotation. Both
 * libraries use the same keys, because each SerializedName equals its property name.
 */
package com.jalletia.jetpack.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON keep their empty-string or zero defaults, while a key sent as explicit null gives null,
 * so callers must handle both cases.
 */
@Serializable
data class PayOrderStatusModel(
    @SerializedName("bizPayNo")
    val bizPayNo: String? = "",
    @SerializedName("callbackContent")
    val callbackContent: String? = "",
    @SerializedName("callbackTime")
    val callbackTime: String? = "",
    @SerializedName("confirmTime")
    val confirmTime: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("deviceType")
    val deviceType: Int? = 0,
    @SerializedName("externalAgreementNo")
    val externalAgreementNo: String? = "",
    @SerializedName("isAutomaticRenewal")
    val isAutomaticRenewal: String? = "",
    @SerializedName("isSign")
    val isSign: Int? = 0,
    @SerializedName("nickName")
    val nickName: String? = "",
    @SerializedName("openId")
    val openId: String? = "",
    @SerializedName("outTradeNo")
    val outTradeNo: String? = "",
    @SerializedName("payAmount")
    val payAmount: Int? = 0,
    @SerializedName("payId")
    val payId: Long? = 0L,
    @SerializedName("payStatus")
    val payStatus: Int? = 0,
    @SerializedName("payType")
    val payType: Int? = 0,
    @SerializedName("pigCoin")
    val pigCoin: String? = "",
    @SerializedName("rechargeConfigId")
    val rechargeConfigId: Int? = 0,
    @SerializedName("rechargeVipType")
    val rechargeVipType: Int? = 0,
    @SerializedName("requestSerial")
    val requestSerial: String? = "",
    @SerializedName("sysType")
    val sysType: Int? = 0,
    @SerializedName("tradeType")
    val tradeType: String? = "",
    @SerializedName("userId")
    val userId: Long? = 0L
)
