package com.jalletia.jetpack.chat.im.ui.conversation

import com.jalletia.jetpack.chat.base.model.Conversation

/**
 * Keys list items by conversation id, so ids must be unique.
 */
private object ConversationIdKey : Function1<Conversation, Any> {

    override fun invoke(conversation: Conversation): Any = conversation.id
}
