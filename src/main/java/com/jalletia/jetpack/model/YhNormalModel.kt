/*
 * Carries user and date fields for kotlinx.serialization.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class YhNormalModel(
    val avatar: String?,
    val countdownTime: Int? = 0,
    val dateAvatar: String?,
    val dateNickname: String?,
    val dateUserId: Long?,
    val duration: String? = "",
    val nickname: String?,
    val userId: Long?
)
