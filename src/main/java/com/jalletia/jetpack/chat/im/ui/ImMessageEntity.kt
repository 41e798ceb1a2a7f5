package com.jalletia.jetpack.chat.im.ui

/**
 * 经 EventBus 广播的应用内消息
 *
 * @param messageType one of [MessageTypeConstants]
 */
data class ImMessageEntity(
    val messageType: Int,
    val content: Any?,
)
