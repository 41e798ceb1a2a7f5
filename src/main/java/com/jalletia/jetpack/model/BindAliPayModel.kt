/*
 * Alipay binding payload with account, real name and Long ids, unlike BindAliPayInfo's Int ids.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class BindAliPayModel(
    val payAccount: String?,
    val payRealName: String?,
    val userId: Long?,
    val withdrawId: Long?
)
