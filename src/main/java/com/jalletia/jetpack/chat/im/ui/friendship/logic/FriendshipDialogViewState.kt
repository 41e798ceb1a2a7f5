package com.jalletia.jetpack.chat.im.ui.friendship.logic

/**
 * 添加好友 / 加入群组 弹窗
 *
 * @param onAddFriend receives the user id typed or scanned
 * @param onJoinGroup receives the group id typed or scanned
 */
data class FriendshipDialogViewState(
    val isVisible: Boolean,
    val onAddFriend: (String) -> Unit,
    val onJoinGroup: (String) -> Unit,
    val onDismissRequest: () -> Unit,
)
