package com.jalletia.jetpack.pages.message.tui.bean

/**
 * 消息页会话列表的一行
 *
 * @param isFriend 1 when the other side is a friend
 * @param isCancel true when the other side's account is closed
 */
data class ConversationInfo(
    val id: String,
    val title: String,
    val iconPath: String,
    val lastMessage: String,
    val lastMessageTime: String,
    val unRead: Long,
    val isTop: Boolean,
    val isFriend: Int = 0,
    val isCancel: Boolean = false,
    var qinmiValue: String? = null,
)
