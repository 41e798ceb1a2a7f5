/*
 * Serializable nullable user id and value, plus a nullable remark that is the only property that
 * can be reassigned.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class QinMiSingModel(
    val userId: Int?,
    val value: String?,
    var remark:String?
)
