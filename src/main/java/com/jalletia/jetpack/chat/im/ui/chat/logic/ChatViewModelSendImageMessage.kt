/*
 * Checks the image path and shows a toast if it is missing, otherwise sends the image through the
 * shared message provider and passes the returned channel to handleMessageChannel.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat

suspend fun ChatViewModel.sendImageMessageAsync(path: String?) {
        if (path == null || path.isBlank()) {
            showToast("图片获取失败")
            return
        }
        val channel = ComposeChat.messageProvider.sendImage(chat, path)
        handleMessageChannel(channel)
    }
