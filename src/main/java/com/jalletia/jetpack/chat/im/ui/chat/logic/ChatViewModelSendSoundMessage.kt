/*
 * Rejects an empty voice file path with a toast, otherwise sends the voice with its duration and
 * handles the channel under the caller's msgId.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import unnamed.ToastUtil

suspend fun ChatViewModel.sendSoundMessageAsync(path: String, time: Int, msgId: String) {
    if (path.isEmpty()) {
        ToastUtil.show("语音文件不能为空")
        return
    }
    val channel = ComposeChat.messageProvider.sendVoice(chat, path, time)
    this.handleMessageChannel(channel, msgId)
}
