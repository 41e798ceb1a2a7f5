/*
 * Sends a read receipt for one message, then sets status "1" on every locally held message with
 * the same msgId and republishes the list to the page state.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

suspend fun ChatViewModel.sendMessageReadReceiptsAsync(message: Message) {
    ComposeChat.messageProvider.sendMessageReadReceipts(message)
    // Items are only replaced by index, so the list is never resized while it is being iterated,
    // and every duplicate that shares the msgId is updated.
    allMessage.forEachIndexed { index, item ->
        if (item.messageDetail.msgId == message.messageDetail.msgId) {
            val message = allMessage[index]
            val messageDetail = message.messageDetail
            val state = messageDetail.copy(status = "1")
            // Each concrete type is copied with the new detail; a matching SystemMessage,
            // TimeMessage or unlisted type throws, after the receipt has already been sent.
            allMessage[index] = when (message) {
                is ImageMessage -> message.copy(state)
                is TextMessage -> message.copy(state)
                is ChatHisMessage -> message.copy(state)
                is EmojiImgMessage -> message.copy(state)
                is SoundMessage -> message.copy(state)
                is SystemMessage, is TimeMessage -> throw IllegalArgumentException()
                else -> throw IllegalArgumentException()
            }
        }
    }
    // toList gives the view state its own snapshot of the mutable list.
    chatPageViewState = chatPageViewState.copy(
        messages = allMessage.toList()
    )
}
