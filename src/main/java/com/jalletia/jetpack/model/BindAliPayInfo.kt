/*
 * Serializable record of an Alipay binding: account, real name, ID card, Alipay user id and Int
 * ids.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON nulls decode without error.
 */
@Serializable
data class BindAliPayInfo(val aliUserId: String?, val idCard: String?, val payAccount: String?, val payRealName: String?, val userId: Int?, val withdrawId: Int?)
