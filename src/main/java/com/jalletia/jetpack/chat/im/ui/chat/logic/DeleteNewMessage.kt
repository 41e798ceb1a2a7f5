/*
 * Deletes the given message through ComposeChat's shared message provider.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

suspend fun deleteNewMessage(next: Message) {
        ComposeChat.messageProvider.deleteMessage(next)
    }
