package com.jalletia.jetpack.chat.base.model

/**
 * 转发的微头条（动态）
 */
data class DongTaiMessage(
    override val messageDetail: MessageDetail,
    val trendsId: String,
    val trendsBg: String,
    val trendsDetail: String,
    val trendsAvatar: String,
    val trendsUserName: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[动态]"
}
