/*
 * Holds the chat page's callbacks, here one invoked with a clicked avatar's Message.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.base.model.Message

data class ChatPageAction(
    val onClickAvatar: (Message) -> Unit,
)
