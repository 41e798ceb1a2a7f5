package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * @Description: 接受数据
 */
@Serializable
data class MyWalletModel(
    val gift:String?,
    val income:String?,
    val pigCoin:String?,
    val inviteIncome:String?
)
