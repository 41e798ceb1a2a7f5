/*
 * Models a voice message stored as a local file, with its length and a changeable auto-play flag.
 */
package com.jalletia.jetpack.chat.base.model

/**
 * 语音消息
 *
 * @param [soundPath] 文件在本地的地址
 */
data class SoundMessage(
    override val messageDetail: MessageDetail,
    val soundPath: String,
    val time: Int,
    var autoPlay: Boolean = false,
) : Message(messageDetail) {
    /**
     * Preview text is the label plus the time and a closing double quote, e.g. time 5 gives
     * [语音]5".
     */
    override val formatMessage: String = "[语音]$time\""
}
