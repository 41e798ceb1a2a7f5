package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
class ChatPageBottomBarYyChatClickListener constructor(
    private var singleClickView: View,
    private var time: Long,
    private var chatViewModel: ChatViewModel,
    private var rlYyChat: RelativeLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one are ignored; a Checkable singleClickView
        // always passes.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            // Throws ClassCastException unless singleClickView is a RelativeLayout.
            val mRlYyChat = singleClickView as RelativeLayout
            chatViewModel.yyChat = 0
            // Hides the passed rlYyChat, which need not be singleClickView, after the view model
            // is reset.
            rlYyChat.visibility = View.GONE
        }
    }
}
