/*
 * Joins a group through the group provider: success waits briefly, toasts, refreshes the
 * joined-group list and dismisses the friendship dialog, while failure toasts the reason.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.chat.base.model.ActionResult
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.joinGroup(groupId: String) {
    when (val result = ComposeChat.groupProvider.joinGroup(groupId)) {
        is ActionResult.Success -> {
            delay(400)
            showToast("加入成功")
            ComposeChat.groupProvider.refreshJoinedGroupList()
            onFriendshipDialogDismissRequest()
        }
        is ActionResult.Failed -> {
            showToast(result.reason)
        }
    }
}
