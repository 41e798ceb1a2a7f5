package com.jalletia.jetpack.chat.im.ui.chat

/**
 * 聊天页底部输入区当前展开的面板
 */
enum class InputSelector {
    NONE,
    EMOJI,
    EMOJI_TO_INPUT,
    Picture,
    Phone,
    Gift,
    MORE,
}
