/*
 * On a throttled click, passes the goods message's goodsId as an Int, plus its title, description,
 * background and msgId, to ChatViewModel.retrnSendJfGoodsMessage.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime

class ShareGoodsClick2(view: View, mFastTime: Long, chatViewModel: ChatViewModel,message:JfGoodsMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val chatViewModel=chatViewModel
    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // lastClickTime is written before the view model call, so taps inside the mFastTime window
        // after this one are ignored.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val mImgShowView = mView as ImageView
            chatViewModel.retrnSendJfGoodsMessage(message.goodsId.toInt(),message.goodsTitle,message.goodsDesc,message.goodsBg,message.messageDetail.msgId)
        }
    }
}
