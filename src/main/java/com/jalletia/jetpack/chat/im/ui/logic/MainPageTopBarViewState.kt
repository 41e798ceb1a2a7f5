package com.jalletia.jetpack.chat.im.ui.logic

/**
 * 首页顶部栏：打开侧边栏、显示添加好友弹窗
 */
data class MainPageTopBarViewState(
    val openDrawer: suspend () -> Unit,
    val showFriendshipDialog: () -> Unit,
)
