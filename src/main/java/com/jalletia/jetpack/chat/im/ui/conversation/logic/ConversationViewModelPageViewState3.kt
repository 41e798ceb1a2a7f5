/*
 * Exposes pinConversation as a (Conversation, Boolean) callback bound to this view model.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

import com.jalletia.jetpack.chat.base.model.Conversation

internal val ConversationViewModel.pinConversationAction: (Conversation, Boolean) -> Unit
    get() = this::pinConversation
