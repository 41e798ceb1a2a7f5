/*
 * Serializable record of avatar, nickname and userId, each of which may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareFriendModel(
    val avatar: String?,
    val nickname: String?,
    val userId: Int?
)
