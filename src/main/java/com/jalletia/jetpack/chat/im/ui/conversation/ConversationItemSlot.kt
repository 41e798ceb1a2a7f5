/*
 * Binds a lazy item scope, one conversation and the page view state into a composable lambda
 * object. Invoking it renders ConversationItem with those three values.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationPageViewState

class ConversationItemSlot(
    private val scope: LazyItemScope, private val conversation: Conversation,
    private val pageViewState: ConversationPageViewState, private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConversationItem(scope, conversation, pageViewState)
    }
}
