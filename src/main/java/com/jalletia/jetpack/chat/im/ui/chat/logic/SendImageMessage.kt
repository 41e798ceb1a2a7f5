/*
 * Compresses the picked image. If that gives a usable file path, it creates an image message for
 * the current chat and passes it to handleMessageChannel.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.chat.im.utils.CompressImageUtils

import github.leavesczy.matisse.MediaResource

/**
 *  发送图片
 */
suspend fun ChatViewModel.sendImageMessageAsync( mediaResource: MediaResource) {
    val compressedImageFile =
        CompressImageUtils.compressImage(ContextProvider.getContext(), mediaResource)
    val path= compressedImageFile?.absolutePath
    // A null or blank path from compression stops here with a toast, so no message is sent.
    if (null == path || path.isBlank()) {
        showToast("图片获取失败")
        return
    }
    val message = ComposeChat.messageProvider.sendImage(
        chat, path
    )
    handleMessageChannel(message)
}
