package com.jalletia.jetpack.chat.im.ui.conversation.logic

/**
 * 消息页各入口的未读数
 *
 * @param dzCount 点赞
 * @param likeCount 喜欢我
 * @param systemNotifyCount 系统通知
 * @param seenCount 看过我
 */
data class MsCount(
    val dzCount: Int? = 0,
    val likeCount: Int? = 0,
    val systemNotifyCount: Int? = 0,
    val seenCount: Int? = 0,
)
