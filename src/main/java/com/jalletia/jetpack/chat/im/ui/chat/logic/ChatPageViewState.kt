package com.jalletia.jetpack.chat.im.ui.chat.logic

import androidx.compose.foundation.lazy.LazyListState
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Message

/**
 * 聊天页状态
 *
 * @param topBarTitle the remark, else the name of the other side
 * @param messages newest first, with TimeMessage entries between groups
 * @param haveNextUnread true while another conversation has unread messages
 */
data class ChatPageViewState(
    val chat: Chat,
    val listState: LazyListState = LazyListState(0, 0),
    val topBarTitle: String = "",
    val messages: List<Message> = emptyList(),
    var haveNextUnread: Boolean = false,
)
