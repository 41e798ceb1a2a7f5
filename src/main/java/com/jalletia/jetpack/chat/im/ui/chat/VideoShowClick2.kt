/*
 * Click listener for a video message view: after the mFastTime throttle, it calls
 * ChatViewModel.sendVideoMessage once per accepted click.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime

/**
 * Resends a video message by videoId and videoBg with its original msgId.
 */
class VideoShowClick2(view: View, mFastTime: Long, chatViewModel: ChatViewModel,message:VideoMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val chatViewModel=chatViewModel
    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // The timestamp is recorded before sending, so a double tap within mFastTime milliseconds
        // produces one send.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val mImgShowView = mView as ImageView

            // videoId is passed unconverted here, unlike VideoShowClick1, which calls toInt on it.
            chatViewModel.sendVideoMessage(message.videoId,message.videoBg,message.messageDetail.msgId)
        }
    }
}
