package com.jalletia.jetpack.chat.base.model

/**
 * 通话记录消息: a missed call, shown as a card the user can call back from
 *
 * @param type the call's kind as the call-back check takes it: 2 video, any other voice
 */
data class CallMessage(
    override val messageDetail: MessageDetail,
    val type: Int,
    val content: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content
}
