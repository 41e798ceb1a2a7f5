package com.jalletia.jetpack.chat.base.model

/**
 * 系统提示消息, shown centred in the chat
 */
data class SystemMessage(
    override val messageDetail: MessageDetail,
    val tips: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = tips
}
