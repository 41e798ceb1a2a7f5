package com.jalletia.jetpack.chat.base.model

import com.jalletia.jetpack.model.MessageReply

/**
 * 文本消息
 *
 * @param cloudCustomData the quoted message when this one is a reply, else null
 */
data class TextMessage(
    override val messageDetail: MessageDetail,
    val msg: String,
    val cloudCustomData: MessageReply? = null,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = msg
}
