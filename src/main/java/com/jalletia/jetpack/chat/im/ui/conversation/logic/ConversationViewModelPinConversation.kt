/*
 * Passes the conversation and pin flag unchanged to ComposeChat.conversationProvider, adding no
 * logic of its own.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

/**
 * 更新置顶
 */
suspend fun updatePinnedConversation(
    conversation: Conversation,
    pin: Boolean
) {
    ComposeChat.conversationProvider.pinConversation(conversation, pin)
}
