package com.jalletia.jetpack.chat.base.model

/**
 * 分享的爱情故事
 *
 * @param nickname the story author's name
 * @param avatar the story author's avatar
 */
data class ChatHisMessage(
    override val messageDetail: MessageDetail,
    val storyId: Int,
    val storyCoverImg: String,
    val nickname: String,
    val avatar: String,
    val content: String,
    val type: Int,
) : Message(messageDetail) {
    override val formatMessage: String
        get() = "[故事]"
}
