package com.jalletia.jetpack.pages.wallet

import kotlinx.serialization.Serializable

/**
 * My wallet (/member/app/userWallet/get): spendable and frozen pig coins and my speed-date cards.
 */
@Serializable
data class Wallet(
    val pigCoin: String? = null,
    val freezeCoin: String? = null,
    val myCards: Int = 0,
)
