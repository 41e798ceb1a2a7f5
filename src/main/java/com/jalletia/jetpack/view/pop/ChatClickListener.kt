/*
 * Opens a private chat with the popup's target user, with clicks throttled per view. A click
 * counts only if more than `time` ms have passed since the last accepted click on `target`, or if
 * `target` is Checkable.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.lastClickTime

/**
 * 跳转到聊天
 */
class ChatClickListener(
    private val target: View,
    private val time: Long,
    val pop: InviteYhPop
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // With `time` 500, a click 300 ms after the last accepted one is ignored, while a click at
        // 600 ms passes and resets the stamp.
        if ((currentClickTime - target.lastClickTime > time) || target is Checkable) {
            target.lastClickTime = currentClickTime
            // A null avatar is passed on as an empty string.
            ChatActivity.navTo(
                pop.context, Chat.PrivateChat(pop.toUserID), pop.userAvatar
                    ?: ""
            )
        }
    }
}
