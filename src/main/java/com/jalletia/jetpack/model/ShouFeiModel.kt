/*
 * Serializable data for chat, video and voice, each with a nullable level, its label and a list of
 * ChatConfig entries.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ShouFeiModel(
    val levelChat: Int?,
    val levelChatLabel: String?,
    val levelVideo: Int?,
    val levelVideoLabel: String?,
    val levelVoice: Int?,
    val levelVoiceLabel: String?,
    val priceChatConfigs: List<ChatConfig>?,
    val priceVideoConfigs: List<ChatConfig>?,
    val priceVoiceConfigs: List<ChatConfig>?
) {
    /**
     * One label and level pair, shared by all three price config lists.
     */
    @Serializable
    data class ChatConfig(
        val label: String?,
        val level: Int?
    )
}
