/*
 * On a throttled click, hands the history message's storyId, storyCoverImg, nickname, avatar,
 * content, msgId and type to ChatViewModel.retrnSendHisMessage.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime

class DtShowMessageClick2(view: View, mFastTime: Long, chatViewModel: ChatViewModel,message:ChatHisMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val chatViewModel=chatViewModel
    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // The last accepted time is updated before the call, so a second tap within mFastTime
        // milliseconds cannot trigger it again.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val mImgShowView = mView as ImageView
            chatViewModel.retrnSendHisMessage(message.storyId,message.storyCoverImg,message.nickname,message.avatar,message.content,message.messageDetail.msgId,message.type)
        }
    }
}
