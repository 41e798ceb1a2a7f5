package com.jalletia.jetpack.chat.base.model

/**
 * 已撤回的消息; keeps the original detail, so its msgId and place in the list stay.
 */
data class RevokedMessage(
    override val messageDetail: MessageDetail,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = if (messageDetail.isSelfMessage) "你撤回了一条消息" else "对方撤回了一条消息"
}
