/*
 * Opens a private chat with a feed row's user when its chat view is tapped, dropping taps that
 * come within time milliseconds of the last accepted one. On a row whose isFirstSession is "Y",
 * the tap flips it to "N", redraws that row and passes isSwitch = true to ChatActivity.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.History

/**
 * 防重复点击：打开私聊
 */
class DongTaiChatClick(
    private val singleClick: View,
    private val time: Long,
    private val history: History,
    private val adapter: DongTaiAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        // With time 500, a tap 400 ms after the last accepted one is dropped; Checkable views skip
        // this check.
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as ImageView
            var isSwitch = false
            if (history.isFirstSession == "Y") {
                history.isFirstSession = "N"
                adapter.notifyItemChanged(position)
                isSwitch = true
            }
            ChatActivity.navTo(
                adapter.context, Chat.PrivateChat(history.userId ?: ""),
                history.avatar ?: "", isSwitch
            )
        }
    }
}
