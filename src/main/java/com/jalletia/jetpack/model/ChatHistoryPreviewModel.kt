package com.jalletia.jetpack.model

import java.io.Serializable

/**
 * The story a chat was opened from, shown above the messages while [showChatHistoryReview]:
 * its picture ([imgBase]), the sender, the story's text and type.
 */
data class ChatHistoryPreviewModel(
    val imgBase: String = "",
    val avatar: String? = "",
    val nickname: String? = "",
    val text: String? = "",
    val storyId: String = "",
    val type: Int? = 0,
    val showChatHistoryReview: Boolean = true
) : Serializable
