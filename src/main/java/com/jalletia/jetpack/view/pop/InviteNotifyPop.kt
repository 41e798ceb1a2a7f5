/*
 * Shows a short, self-closing notice that pairs the signed-in user's avatar (left) with another
 * user's avatar (right) above a line of tip text. onCreate starts the close timer, binds the
 * views, loads both avatars and picks the text and tap action from showType. Type 1 only reports
 * that an invitation was sent, type 2 opens a private chat with userId, and any other value opens
 * the detail screen. onDismiss stops the timer.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.widget.RelativeLayout
import android.widget.TextView
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.YhDetailActivity
import com.jalletia.jetpack.util.CacheUtil

class InviteNotifyPop(
    context: Context,
    var userAvatar:String,
    var userName:String,
    var showType:Int, //1：邀约已发送提示，2：点击进入聊天，其他：点击进入详情
    var content:String? = "",
    var userId:String = "",


): BasePopupView(context) {

    lateinit var tvTips:TextView
    lateinit var rlParent:RelativeLayout
    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView
    var countDownTimer: CountDownTimer? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_inviteyh_tips
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }
    override fun onCreate() {
        super.onCreate()
        // A 1500 ms countdown with a 1000 ms interval does nothing per tick, so its only effect is
        // onFinish dismissing the popup about 1.5 s after creation.
        countDownTimer = object : CountDownTimer(1500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                this@InviteNotifyPop.dismiss()
            }
        }
        countDownTimer?.start()

        // Appends ".00" to the stored hour, so an hour of 21 ends the string with "21.00"; only
        // showType 1 uses it.
        val time = "今晚" + SPBase.INSTANCE.appYhHour+".00"

        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvTips = findViewById(R.id.tv_tips)
        rlParent = findViewById(R.id.rl_parent)

        ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        // Avatars not starting with "https" are treated as bucket-relative paths, so "u/1.png"
        // loads ALIYUN_BUCKET_URL + "u/1.png".
        if (userAvatar.startsWith("https")){
            ivRight.load(userAvatar)
        }else{
            ivRight.load(Constans.ALIYUN_BUCKET_URL + userAvatar)
        }

        if(showType == 1){
            tvTips.text = "邀约已发送，请确保"+time+"可准时赴约"
        }else if(showType == 2) {
            tvTips.text = content
            // The tap navigates first, then closes the popup.
            rlParent.singleClick {
                ChatActivity.navTo(context, Chat.PrivateChat(userId), userAvatar?:"")
                this@InviteNotifyPop.dismiss()
            }
        }else{
            tvTips.text = content
            rlParent.singleClick {
                YhDetailActivity.start(context, userId,userAvatar, userName,  content?:"")
                this@InviteNotifyPop.dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling keeps onFinish from calling dismiss again once the popup is already closed.
        countDownTimer?.cancel()
    }

}
