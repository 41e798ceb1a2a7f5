package com.jalletia.jetpack.chat.base.model

/**
 * 一见钟情消息: a heart from [friendUserId], shown as a card the user can accept
 *
 * @param seq the heart's number, which the accept request sends back
 */
data class FirstSightMessage(
    override val messageDetail: MessageDetail,
    val friendUserId: String,
    val seq: String,
    val content: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content
}
