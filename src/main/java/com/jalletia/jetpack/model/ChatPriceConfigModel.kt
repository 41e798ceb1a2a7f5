/*
 * Holds chat pricing settings for kotlinx.serialization: two optional offer configs with identical
 * fields, plus optional coupon text.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * These properties lack defaults, so under default Json settings each key must be present, though
 * null is accepted.
 */
@Serializable
data class ChatPriceConfigModel(
    val speedBookingConfig: SpeedBookingConfig?,
    val preferentialConfig: PreferentialConfig?,
    val topCouponText: String?,
) {
    /**
     * Absent keys take these defaults, but a null equityNormalPrice fails decoding, since it is
     * non-nullable.
     */
    @Serializable
    data class SpeedBookingConfig(
        val userEquityId: Int? = 0,
        val preferentialType: Int? = 0,
        val equityItem: String? = "",
        val equityVipPrice: String? = "",
        val equityNormalPrice: String = "",
        val isVip: String? = "N"
    )

    /**
     * Fields mirror SpeedBookingConfig, so a change to one usually needs the same change here.
     */
    @Serializable
    data class PreferentialConfig(
        val userEquityId: Int? = 0,
        val preferentialType: Int? = 0,
        val equityItem: String? = "",
        val equityVipPrice: String? = "",
        val equityNormalPrice: String = "",
        val isVip: String? = "N"
    )
}
