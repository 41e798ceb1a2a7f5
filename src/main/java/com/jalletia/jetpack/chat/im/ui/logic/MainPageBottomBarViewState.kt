package com.jalletia.jetpack.chat.im.ui.logic

/**
 * 首页底部栏
 *
 * @param unreadMessageCount total unread chat messages, shown on the message tab
 */
data class MainPageBottomBarViewState(
    val selectedTab: MainPageTab,
    val unreadMessageCount: Long,
    val onClickTab: (MainPageTab) -> Unit,
)
