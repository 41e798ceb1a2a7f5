/*
 * Opens a private chat with the given recommended user when its TextView is tapped, and drops taps
 * that repeat too quickly.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

internal class ChatClickListener(
    private val singleClick: View,
    private val time: Long,
    private val context: Context,
    private val user: RecommendUser,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap counts when more than time ms have passed since the view's stored lastClickTime,
        // or always on a Checkable view. With time 500, a tap at 1400 that follows one at 1000 is
        // dropped.
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as TextView).apply {
                ChatActivity.navTo(
                    this@ChatClickListener.context,
                    Chat.PrivateChat(user.userId ?: ""),
                    user.avatar ?: "",
                    true,
                )
            }
        }
    }
}
