/*
 * Two overloads send text: one clears the input box and sends either plain text or, when yyChat is
 * positive, a reply built from yyMessage; the other trims the text and passes a caller-supplied
 * msgId to handleMessageChannel.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.MessageReply
import unnamed.ToastUtil

suspend fun ChatViewModel.sendTextMessageAsync(text: String) {
    // Only an empty string is rejected here, since this overload does not trim.
    if (text.isEmpty()) {
        ToastUtil.show("不能发送空白消息")
        return
    }
    etMsg.setText("")
    if (yyChat <= 0) { //直接发送普通消息
        this.handleMessageChannel(
            ComposeChat.messageProvider.sendText(
                chat, text
            )
        )
    } else { //回复消息
        //回复消息 同时重置回复消息的状态值
        yyChat = 0
        // yyChat is already zero before this send runs; a null yyMessage gives an empty msgId, and
        // any unlisted type gets code "1".
        this.handleMessageChannel(
            ComposeChat.messageProvider.sendYyText(
                chat, text, MessageReply(
                    yyMessage?.messageDetail?.msgId ?: "",
                    "",
                    userName,
                    when (yyMessage) {
                        is ImageMessage -> "3"
                        is SoundMessage -> "4"
                        is EmojiImgMessage -> "8"
                        else -> "1"
                    },
                    "1"
                )
            )
        )
    }
}

suspend fun ChatViewModel.sendTextMessageAsync(msg: String, msgId: String) {
    val msg = msg.trim()
    if (msg.isEmpty()) {
        ToastUtil.show("不能发送空白消息")
        return
    }
    this.handleMessageChannel(ComposeChat.messageProvider.sendText(chat, msg),msgId)
}
