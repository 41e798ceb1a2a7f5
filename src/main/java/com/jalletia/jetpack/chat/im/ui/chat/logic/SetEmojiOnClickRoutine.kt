package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

/**
 * position indexes newEmojiKeys directly, so an out-of-range position throws before sending.
 */
internal suspend fun ChatViewModel.setEmojiOnClickRoutine(position: Int) {
    val onEmojiClick = ComposeChat.messageProvider::sendEmojiImg
    val index = 1
    handleMessageChannel(
        onEmojiClick
            .invoke(chat, index, ChatEmojiUtils.newEmojiKeys[position])
    )
}
