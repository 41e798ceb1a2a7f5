package com.jalletia.jetpack.chat.base.model

/**
 * 小猪币不足提示: shown as a card with links to recharge and to the job center
 */
data class NoMoneyMessage(
    override val messageDetail: MessageDetail,
    val content: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content
}
