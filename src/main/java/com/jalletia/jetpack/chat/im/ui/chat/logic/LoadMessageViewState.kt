package com.jalletia.jetpack.chat.im.ui.chat.logic

/**
 * 历史消息加载状态
 *
 * @param loadFinish true when no older message is left to load
 */
data class LoadMessageViewState(
    val loading: Boolean = false,
    val loadFinish: Boolean = false,
)
