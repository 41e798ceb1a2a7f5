package com.jalletia.jetpack.chat.base.model

/**
 * 表情包消息
 *
 * @param faceKey the sticker's key within its group
 */
data class EmojiImgMessage(
    override val messageDetail: MessageDetail,
    val faceGroupId: Int,
    val faceKey: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[表情]"
}
