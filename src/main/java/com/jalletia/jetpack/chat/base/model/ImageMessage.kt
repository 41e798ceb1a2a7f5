package com.jalletia.jetpack.chat.base.model

/**
 * 图片消息
 *
 * @param previewUrl local path while sending, the stored image afterwards
 */
data class ImageMessage(
    override val messageDetail: MessageDetail,
    val previewUrl: String,
    val originUrl: String,
    val width: Int,
    val height: Int,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[图片]"
}
