package com.jalletia.jetpack.chat.base.model

/**
 * 好友申请消息
 *
 * @param seq the request's sequence, sent back when agreeing or refusing
 * @param status 1 while the request waits for an answer, 2 once answered
 * @param isSuccess 2 once agreed
 */
data class AddFriendMessage(
    override val messageDetail: MessageDetail,
    val seq: String,
    val friendUserId: Int,
    val content: String,
    var status: Int,
    val isSuccess: Int,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = content.ifBlank { "[好友申请]" }
}
