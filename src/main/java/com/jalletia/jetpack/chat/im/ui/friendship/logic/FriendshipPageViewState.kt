package com.jalletia.jetpack.chat.im.ui.friendship.logic

import com.jalletia.jetpack.chat.base.model.GroupProfile
import com.jalletia.jetpack.chat.base.model.PersonProfile

/**
 * 好友页的点击回调
 */
data class FriendshipPageViewState(
    val onClickGroupItem: (GroupProfile) -> Unit,
    val onClickFriendItem: (PersonProfile) -> Unit,
)
