package com.jalletia.jetpack.chat.im.ui.conversation

import com.jalletia.jetpack.chat.base.model.Conversation

/**
 * All conversations share one content type, so row compositions can be reused.
 */
private object ConversationContentType : Function1<Conversation, Any?> {

    override fun invoke(conversation: Conversation): Any? = "Conversation"
}
