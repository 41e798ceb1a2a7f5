/*
 * Handles taps on a UserInfoPop's main action button, with the same time-based tap throttling as
 * the like and dislike listeners, and chooses what to do from pop.popType. For FRIEND_TYPE, the
 * hour of day decides between calling sendYh and starting a type 1 voice or video call. For CALL,
 * it shows a CallSuccessPop over a transparent shadow and turns the button into a disabled called
 * label. Any other type opens a private chat and then dismisses the popup.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.PopUserInfoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.VoiceVideoUtil
import java.util.Calendar
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

internal class FriendActionClickListener(  private val clickedView: View,
    private val time: Long,private val pop: UserInfoPop,private val user: RecommendUser,  private val binding: PopUserInfoBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            when (pop.popType) {
                UserInfoPop.TYPE.FRIEND_TYPE -> {
                    val cal = Calendar.getInstance()
                    cal.time = Date()
                    val hour = cal[Calendar.HOUR_OF_DAY]
                    // From SPBase.INSTANCE.appYhHour until midnight sendYh is used; earlier hours start
                    // call type 1 instead. For example, with appYhHour 20, 21:00 sends and 19:00
                    // calls.
                    if (SPBase.INSTANCE.appYhHour <= hour && hour < 24) {
                        pop.sendYh(pop.userId)
                    } else {
                        // A user with no avatar is passed an empty string.
                        VoiceVideoUtil.goVoiceOrVideo(1,pop.context,pop.userId.toLong(),
                            user.nickname, user.avatar?:"")
                    }

                }
                UserInfoPop.TYPE.CALL ->{
                    XPopup.Builder(pop.context).shadowBgColor(
                        pop.context.getColor(
                            R.color.transparent
                        )
                    )
                        .asCustom( CallSuccessPop(pop.context))
                        .show()
                    // Disabling mRLSendMsg keeps this popup from calling again after the first
                    // tap.
                    binding.mTvSendMsg.text = "已呼叫"
                    binding.mRLSendMsg.isEnabled =  false
                    }
                else -> {
                // The store id is posted on the bus as event 10061 only for a first session with a
                // non-empty storeId, and this happens before the chat opens.
                if(user.isFirstSession == "Y"&&pop.storeId !="")
                {
                    EventBus2.post(BusEvent(10061, pop.storeId))
                }
                ChatActivity.navTo(pop.context, Chat.PrivateChat(pop.userId),user.avatar?:"",user.isFirstSession == "Y")
                // Only this branch dismisses the popup; the FRIEND_TYPE and CALL branches leave it
                // showing.
                pop.dismiss()
                }
            }

        }
    }
}
