/*
 * Adds a friend through the chat friendship provider. On success it waits 400 ms, shows a toast,
 * opens the private chat and then closes the friendship dialog. A failure shows its reason, and
 * any other result does nothing.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import kotlinx.coroutines.delay

/**
 * 添加朋友
 */
internal class AddFriendAction(
    private val userId: String,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        // The id is lowercased once, so the add request and the opened chat use the same form; for
        // example "Abc" becomes "abc".
        val formatUserId = userId.lowercase()
        when (val result = ComposeChat.friendshipProvider.addFriend(formatUserId)) {
            is ActionResult.Success -> {
                delay(400)
                viewModel.showToast("添加成功")
                ChatActivity.navTo(
                    ContextProvider.context,
                    Chat.PrivateChat(formatUserId)
                )
                viewModel.onFriendshipDialogDismissRequest()
            }
            is ActionResult.Failed ->
                viewModel.showToast(result.reason)
            else -> {}
        }
    }
}
