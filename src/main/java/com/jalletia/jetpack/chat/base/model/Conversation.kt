package com.jalletia.jetpack.chat.base.model

/**
 * 会话
 *
 * The IM fills id, name, faceUrl, unread count, last message and pin; qiMiValue, status,
 * authType and isFriend come from the app's own server.
 *
 * @param status 1 while the other user is online
 * @param authType 认证类型（本人0、姓名1、学历2）, null when none
 * @param isFriend 1 when paired
 */
data class Conversation(
    val id: String,
    val name: String,
    val faceUrl: String,
    val unreadMessageCount: Long,
    val lastMessage: Message,
    val isPinned: Boolean,
    val qiMiValue: String? = null,
    val status: Int = 0,
    val authType: String? = null,
    val isFriend: Int = 0,
) {

    /**
     * 最后一条消息的文本
     */
    val formatMsg: String
        get() = lastMessage.formatMessage
}
