/*
 * Handles the refuse button on a friend request message. A throttled click sends seq, friendUserId
 * and msgId to ChatViewModel.refuseAddFriend, sets the root layout's alpha to 0.5 and moves status
 * from 1 to 2.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.databinding.ItemAddFriendBinding
import com.jalletia.jetpack.ext.lastClickTime

class AddFriendRefuseClick(view: View, mFastTime: Long, message: AddFriendMessage, chatViewModel: ChatViewModel, binding: ItemAddFriendBinding):View.OnClickListener{
    private val mView: View=view
    /**
     * Minimum gap in milliseconds between accepted clicks. Timing is measured on the view given at
     * construction, not on the v passed to onClick.
     */
    private  val mFastTime: Long = mFastTime

    private val message=message
    private val chatViewModel=chatViewModel
    private val binding=binding

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // With mFastTime 500, a click 300 ms after the last accepted one is dropped. Checkable
        // views always pass.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val tvRefuse: TextView =mView as TextView
            // Uses the same 1-to-2 status step as the agree handler. If both handlers hold the
            // same message object, whichever runs first makes the other do nothing.
            if (message.status == 1) {
                chatViewModel.refuseAddFriend(message.seq,message.friendUserId,message.messageDetail.msgId)
                binding.mConstraintRoot.alpha = 0.5f
                message.status=2
            }
        }
    }
}
