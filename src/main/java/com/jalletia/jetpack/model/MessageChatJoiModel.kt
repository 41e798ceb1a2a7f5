/*
 * Serializable pair of an avatar string and a room id, both nullable.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageChatJoiModel(
    val avatar: String?,
    val roomId: String?
)
