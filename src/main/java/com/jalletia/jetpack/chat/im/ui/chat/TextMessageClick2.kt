/*
 * Click listener that throttles taps by mFastTime milliseconds and then hands the referenced
 * message id from cloudCustomData to ChatViewModel.findMessagePostion.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime

/**
 * Asks chatViewModel to locate the message referenced by cloudCustomData.replayMsgId.
 */
class TextMessageClick2(view: View,mFastTime: Long,chatViewModel: ChatViewModel,message:TextMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val chatViewModel=chatViewModel
    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // Clicks within mFastTime milliseconds of the last accepted one are dropped unless the
        // view is Checkable.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime

            val mEmojiSend:LinearLayout=mView as LinearLayout

            // With no cloudCustomData or no replayMsgId, an empty string is passed instead of
            // null.
            chatViewModel.findMessagePostion(message.cloudCustomData?.replayMsgId?:"")
        }
    }
}
