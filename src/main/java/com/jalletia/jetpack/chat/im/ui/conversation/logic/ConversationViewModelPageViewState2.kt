package com.jalletia.jetpack.chat.im.ui.conversation.logic

import com.jalletia.jetpack.chat.base.model.Conversation

/**
 * 会话列表中的回调
 */
internal val ConversationViewModel.onClickConversationAction: (Conversation) -> Unit
    get() = this::onClickConversation
