/*
 * Wraps one chat message together with the page state and actions into a callable that renders it
 * through MessageItems.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatPageAction
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatPageViewState
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel

class MessagePanelItemContent(
    chatViewModel:ChatViewModel,
    chatPageViewState:ChatPageViewState,
    message:Message,
    chatPageAction:ChatPageAction,
    ) {
    private val chatViewModel=chatViewModel
    private val chatPageViewState=chatPageViewState
    private val message=message
    private val chatPageAction=chatPageAction

    /**
     * The LazyItemScope argument is not used. isGroup is true only when the page's chat is a
     * Chat.GroupChat. chat and topBarTitle are read from chatPageViewState each time this is
     * invoked.
     */
    @Composable
    operator fun invoke(item:LazyItemScope) = MessageItems(chatViewModel, chatPageViewState.chat, message,isGroup = chatPageViewState.chat is Chat.GroupChat, chatPageAction = chatPageAction,topBarTitle=chatPageViewState.topBarTitle)
}
