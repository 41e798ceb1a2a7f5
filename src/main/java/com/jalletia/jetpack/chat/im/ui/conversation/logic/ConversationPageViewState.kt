/*
 * Holds, as one value, what a conversation page shows and the callbacks it calls back into: the
 * list's scroll state, the conversations, optional counts and click handlers.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

import androidx.compose.foundation.lazy.LazyListState
import com.jalletia.jetpack.chat.base.model.Conversation

/**
 * dateUser is the only var field, so it can be reassigned after construction; dateUser and msCount
 * default to null and currentType to 1.
 */
data class ConversationPageViewState(
    val listState: LazyListState,
    val conversationList: List<Conversation>,
    val onClickConversation: (conversation: Conversation) -> Unit,
    val pinConversation: (conversation: Conversation, sort: Boolean) -> Unit,
    val onClickReservation: () -> Unit,
    val goSeenMe: () -> Unit,
    val goLikeMe: () -> Unit,
    val goPraise: () -> Unit,
    val goOff: () -> Unit,
    var dateUser: DateUser? = null,
    val msCount: MsCount? = null,
    val chooseFriends: () -> Unit,
    val currentType: Int = 1
)
