/*
 * Casts a bus event's data to a Message and deletes it from the chat.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.base.model.Message
import unnamed.BusEvent

suspend fun ChatViewModel.deleteMessageFromEvent(event: BusEvent) {
    val message = event.data as Message

    deleteMessage(message)
}
