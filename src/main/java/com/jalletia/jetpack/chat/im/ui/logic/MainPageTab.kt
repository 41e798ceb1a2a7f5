package com.jalletia.jetpack.chat.im.ui.logic

/**
 * 首页底部导航：推荐、圈子、消息、我
 */
enum class MainPageTab {
    Recommend,
    Circle,
    Message,
    Mine,
}
