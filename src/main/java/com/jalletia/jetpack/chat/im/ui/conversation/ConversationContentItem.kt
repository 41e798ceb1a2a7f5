/*
 * Renders one conversation row as a swipeable item. It takes the conversation at index and draws
 * it in a Swipe, with the row slot in front and the row content behind. Each row remembers its own
 * swipe state. That state, the coroutine scope and the currentState holder shared by all rows go
 * to conversationSwipeAction as the change handler.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationPageViewState
import com.jalletia.jetpack.view.scroll.Swipe
import com.jalletia.jetpack.view.scroll.SwipeState
import com.jalletia.jetpack.view.scroll.rememberSwipeState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ConversationContentItem(
    scope: LazyItemScope,
    index: Int,
    items: List<Conversation>,
    coroutineScope: CoroutineScope,
    currentState: MutableState<SwipeState?>,
    viewState: ConversationPageViewState
) {
    // Index must lie within items; an index past the end throws IndexOutOfBoundsException.
    val data = items[index]
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered inside this item's composition, so each row keeps its own swipe offset across
        // recompositions.
        val state = rememberSwipeState()
        Swipe(
            state = state,
            onChange = conversationSwipeAction(
                coroutineScope,
                state,
                currentState
            ),
            background = {
                conversationSwipeBack(data)
            },
            content = {
                conversationSwipeFront(
                    scope,
                    data,
                    viewState
                )
            }
        )
    }
}

/**
 * The action boxes revealed behind the row.
 */
@Composable
private fun conversationSwipeBack(conversation: Conversation) {
    // The call returns a composable lambda, which the trailing parentheses invoke at once.
    ConversationItemRowContent(conversation)()
}

/**
 * The row itself, drawn over the action boxes.
 */
@Composable
private fun conversationSwipeFront(
    scope: LazyItemScope,
    conversation: Conversation,
    viewState: ConversationPageViewState
) {
    ConversationItemSlot(scope, conversation, viewState, 0)()
}
