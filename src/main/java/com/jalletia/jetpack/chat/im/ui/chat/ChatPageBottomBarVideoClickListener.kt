package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
class ChatPageBottomBarVideoClickListener constructor(
    private var singleClickView: View,
    private var time: Long,
    private var chatViewModel: ChatViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one on singleClickView are dropped, so one
        // burst places one call.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            // Throws ClassCastException unless singleClickView is an ImageView.
            val mIvVideoConnect = singleClickView as ImageView
            chatViewModel.callVideo()
        }
    }
}
