/*
 * Sends text as a message carrying a reply reference through the message provider, handing the
 * result and msgId to handleMessageChannel.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.MessageReply
import unnamed.ToastUtil

internal suspend fun ChatViewModel.sendTextMessageForYyRoutine(text: String, replayMsgId: String, type: String, msgId: String) {
    // Only zero-length text is refused here; whitespace-only text still goes on to be sent.
    if (text.isEmpty()) {
        ToastUtil.show("不能发送空白消息")
        return
    }
    val reply = MessageReply(replayMsgId, "", userName, type, "1")
    handleMessageChannel(ComposeChat.messageProvider.sendYyText(chat, text, reply), msgId)
}
