package com.jalletia.jetpack.chat.base.model

/**
 * 亲密度变化消息
 *
 * @param value the intimacy now reached
 * @param show set once its animation has played, so it shows the still picture afterwards
 */
data class QinMiDuMessage(
    override val messageDetail: MessageDetail,
    val value: String,
    val content: String,
    var show: Boolean = false,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content
}
