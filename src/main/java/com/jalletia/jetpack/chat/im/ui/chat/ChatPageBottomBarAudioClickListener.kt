package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
class ChatPageBottomBarAudioClickListener constructor(
    private var thisSingleClick: View,
    private var time: Long,
    private var chatViewModel: ChatViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one on thisSingleClick are dropped, so one
        // burst places one call.
        if (currentTime - thisSingleClick.lastClickTime > time || thisSingleClick is Checkable) {
            thisSingleClick.lastClickTime = currentTime
            // Throws ClassCastException unless thisSingleClick is an ImageView.
            val mIvAudioConnect = thisSingleClick as ImageView
            chatViewModel.callAudio()
        }
    }
}
