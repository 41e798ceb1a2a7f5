package com.jalletia.jetpack.pages.wallet

import kotlinx.serialization.Serializable

/**
 * One line of my pig coin records: what it was for (remark), when, the sign ("+" or "-") and
 * the amount.
 */
@Serializable
data class WalletRecords(
    val remark: String = "",
    val createTime: String = "",
    val operatorType: String = "",
    val pigCoin: String = "",
)
