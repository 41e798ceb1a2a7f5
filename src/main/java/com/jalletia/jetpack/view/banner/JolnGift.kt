package com.jalletia.jetpack.view.banner

import kotlinx.serialization.Serializable

/**
 * A gift of the gift list (/member/app/giftConfig/getGiftList): its id, name, icon, the animation
 * played when it is sent (giftTrendsImg), its unit and price in pig coins. isSelect marks the gift
 * picked in the gift panel.
 */
@Serializable
data class JolnGift(
    val giftConfigId: Int? = null,
    val giftName: String = "",
    val giftIcon: String? = null,
    val giftTrendsImg: String? = null,
    val giftUnit: String? = null,
    val pigCoin: Int = 0,
    var isSelect: Boolean = false,
)
