package com.jalletia.jetpack.chat.base.model

/**
 * 交换微信消息: [friendUserId] asks to exchange WeChat ids, shown as a card the user can agree from
 *
 * @param seq the request's number, which the exchange request sends back
 */
data class ExchangeWechatMessage(
    override val messageDetail: MessageDetail,
    val friendUserId: String,
    val seq: String,
    val content: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content
}
