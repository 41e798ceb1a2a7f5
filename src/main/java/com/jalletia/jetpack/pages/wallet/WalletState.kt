/*
 * Holds a wallet together with two callbacks, one for recharge and one for records.
 */
package com.jalletia.jetpack.pages.wallet

data class WalletState(
    var wallet: Wallet,
    var recharge: (() -> Unit),
    var records: (() -> Unit)
)
