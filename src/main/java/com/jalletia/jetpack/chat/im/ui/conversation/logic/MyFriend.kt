package com.jalletia.jetpack.chat.im.ui.conversation.logic

/**
 * 好友列表中的一项
 */
data class MyFriend(
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
)
