/*
 * Sends into the current chat the emoji image whose key sits at the given position in
 * ChatEmojiUtils.newEmojiKeys.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

internal suspend fun ChatViewModel.setEmojiOnClickRoutine(position: Int) {
    handleMessageChannel(
        ComposeChat.messageProvider.sendEmojiImg(chat, 1, ChatEmojiUtils.newEmojiKeys[position])
    )
}
