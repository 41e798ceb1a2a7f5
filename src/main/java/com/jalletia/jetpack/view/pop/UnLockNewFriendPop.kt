package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import coil.load

import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.CacheUtil

import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator

/**
 * Popup for a new-friend unlock: it shows both users' avatars and a tip text, then lets the user
 * either open a private chat with toUserID or send that user an appointment request.
 */
class UnLockNewFriendPop(context: Context,var toUserID:String,var content:String,var avatar: String) : BasePopupView(context),
    View.OnClickListener {

    /**
     * Scales and fades the content in from the center over the popup's own animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_unlock_newfriend
    }


    /**
     * These views are bound in onCreate, so reading them earlier throws.
     */
    lateinit var ivRight: ShapeableImageView

    lateinit var ivLeft: ShapeableImageView

    lateinit var tvTips: TextView

    lateinit var tvToChatr: TextView

    lateinit var tvYuYue: TextView

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    override fun onCreate() {
        super.onCreate()
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvTips = findViewById(R.id.tv_tips)
        tvToChatr = findViewById(R.id.tv_tochat)
        tvYuYue = findViewById(R.id.tv_yy)

        // The left image is the current user's avatar, stored as a path relative to the bucket
        // URL.
        ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        // An avatar starting with "https" is loaded as given, while "a/b.png" is loaded as
        // ALIYUN_BUCKET_URL + "a/b.png".
        if (avatar.startsWith("https")){
            ivRight.load(avatar)
        }else{
            ivRight.load(Constans.ALIYUN_BUCKET_URL + avatar)
        }


        // The popup closes right away; the request keeps running, and its result appears in a new
        // popup or toast.
        tvYuYue.singleClick {
            sendYY()
            dismiss()
        }

        tvTips.text = content
        // The chat is opened before this popup is dismissed.
        tvToChatr.singleClick {
            ChatActivity.navTo(context,Chat.PrivateChat(toUserID),avatar,false)
            dismiss()
        }

    }


    /**
     * 发送约约
     */
    fun sendYY(){
        // The request runs in a network scope, and await suspends it until the server responds.
        scopeNetLife {
            val data = Post<NullParamBean>("/recommend/app/appointment/initiateAppointment"){
                json("friendUserId" to toUserID)
            }.await()
            // On success, an invite notice popup opens with this avatar and type 1.
            XPopup.Builder(context).asCustom(InviteNotifyPop(context,avatar,"",1)).show()

        }.catch {
            // The exception tag holds the server's error code, and each known code maps to its own
            // toast.
            if (it is ResponseException){
                when(it.tag as String){
                    "10001"->{
                        //已存在邀约
                        ToastUtil.show("您已存在邀约")
                    }
                    "10014"->{
                        //对方已存在邀约
                        ToastUtil.show("对方已存在邀约")
                    }
                    "10016"->{
                        //对方已预约我
                        ToastUtil.show("对方已预约我")
                    }
                    "10015"->{
                        //已预约对方
                        ToastUtil.show("已预约对方")
                    }
                    "12014"->{
                        //金币不足 显示去充值
                        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(YjzqRechargePop(context){}).show()
                        ToastUtil.show("小猪币不足")
                    }
                    else->{
                        // Unknown codes show the server message, or an empty toast when there is
                        // none.
                        ToastUtil.show(it.message ?: "")
                    }
                }
            }
        }


    }

}
