package com.jalletia.jetpack.chat.base.model

/**
 * 分享的视频
 *
 * @param videoBg the cover image
 */
data class VideoMessage(
    override val messageDetail: MessageDetail,
    val videoId: String,
    val videoBg: String,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[视频]"
}
