/*
 * Asks ComposeChat's message provider for a message by messageId and extraMsgId, ignoring any
 * returned value.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findExtraMessage(
    messageId: String,
    extraMsgId: String
) {
    ComposeChat.messageProvider.findMessageById(messageId, extraMsgId)
}
