package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationPageViewState

internal class MessageTopItem(
    private val pageViewState: ConversationPageViewState
) {
    /**
     * Delegates this list slot's content to pageViewState.messageTop().
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        pageViewState.messageTop()
    }
}
