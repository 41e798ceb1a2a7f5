/*
 * Kotlinx-serializable record of avatar, user id, status and type; only status lacks a default,
 * and only type is mutable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class YyStatusModel(
    val sideAvatar: String? = "",
    val sideUserId: Long? = 0,
    val status: Int?,
    var type: Int? = 0
)
