/*
 * Debounced click handler for the friend button: an existing friend opens a private chat and the
 * activity closes, anyone else is sent to the activity's addFriend.
 */
package com.jalletia.jetpack.pages.user

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

private class FriendButtonClickListener(private val clickView: View, private val time: Long,
                                        private val user:RecommendUser,private val activity:AddFriendInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // A click within time ms of the last accepted click is dropped, for example time 500 with
        // 300 ms elapsed, but Checkable views skip this check.
        if (currentClickTime - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            (clickView as TextView).apply {
                //是否添加好友
                if (user.isFriend=="Y") {
                    ChatActivity.navTo(activity, Chat.PrivateChat(user.userId), user.avatar ?: "")
                    activity.finish()
                } else {
                    activity.addFriend(user)
                }
            }
        }
    }
}
