/*
 * Fetches the user equity config list and copies its preferential, speed-booking and top-coupon
 * values into shared Constans fields.
 */
package com.jalletia.jetpack.chat.im.ui

import com.drake.net.Get
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.model.ChatPriceConfigModel
import kotlinx.coroutines.coroutineScope

suspend fun loadChatPriceConfig() {
    val model = coroutineScope {
        Get<ChatPriceConfigModel>("/member/app/userEquity/queryConfigList") {}.await()
    }
    Constans.preferentialConfig = model.preferentialConfig
    Constans.speedBookingConfig = model.speedBookingConfig
    // A null coupon text is stored as an empty string, so this field never receives null.
    Constans.topCouponText = model.topCouponText ?: ""
}
