/*
 * On a click that passes the mFastTime throttle, hands this text message's formatMessage and msgId
 * to ChatViewModel. The message's cloudCustomData decides which send method is used.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime

class TextMessageClick1(view: View,mFastTime: Long,message:TextMessage,chatViewModel: ChatViewModel):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val chatViewModel=chatViewModel
    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // With mFastTime 800 and a last accepted click at 5000, a click at 5500 differs by 500 and
        // is ignored. One at 5900 differs by 900 and goes through.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val mImgShowView = mView as ImageView
            val cloudCustomData = message.cloudCustomData
            cloudCustomData?.let {
                // A non-empty replayText resends with the referenced replayMsgId and
                // replayType. An empty replayText or a null cloudCustomData sends plain text.
                if (it.replayText!=""){
                    // The reply id and type come from the same cloudCustomData whose replayText
                    // was checked.
                    chatViewModel.sendTextMessageForYy(message.formatMessage,message.messageDetail.msgId,
                        it.replayMsgId,it.replayType)
                }
                else{
                    chatViewModel.sendTextMessage(message.formatMessage, message.messageDetail!!.msgId)
                }
            }?:chatViewModel.sendTextMessage(message.formatMessage, message.messageDetail!!.msgId)
        }
    }
}
