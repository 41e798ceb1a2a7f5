/*
 * Shows a center-scaled popup with the signed-in user's avatar, the other user's avatar and a
 * message text. Tapping submit posts a receive request for the target user and seq, then closes
 * the popup and opens a private chat with that user. Cancel only closes it. Views are looked up in
 * onCreate, so the lateinit fields can be used only after it has run.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.CacheUtil

/**
 * The lint check is suppressed because this view takes extra constructor arguments besides
 * Context.
 */
@SuppressLint("ViewConstructor")
class YjzqFdBackPop(
    context: Context, var touserId: Long, var avatar: String, var content: String, var seq: String
) : BasePopupView(context), View.OnClickListener {

    override fun getInnerLayoutId() = R.layout.pop_yjzq_fdback

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    lateinit var ivLeft: ImageView
    lateinit var ivRight: ImageView
    lateinit var tvSubmit: TextView
    lateinit var tvCancel: TextView
    lateinit var tvTips: TextView
    override fun onCreate() {
        super.onCreate()
        ivLeft = findViewById(R.id.iv_left)
        tvTips = findViewById(R.id.tv_tips)
        ivRight = findViewById(R.id.iv_right)
        // Avatar values are relative paths, joined onto the bucket base URL. The left image is the
        // current user and the right image is the target user.
        ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        tvTips.text = content
        ivRight.load(Constans.ALIYUN_BUCKET_URL + avatar)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(this)
        tvSubmit.singleClick {
            receiverYjzq()
        }
    }

    fun receiverYjzq() {
        // Dismissal and navigation run only after await returns. If the request throws, the popup
        // stays open.
        scopeNetLife {
            // Both parameters go in the query string, and the response value is never read.
            val data = Post<NullParamBean>("/message/app/make/friend/receiveFirstSight?friendUserId=${touserId}&seq=${seq}").await()
            dismiss()
            // The chat is keyed by the target user id converted to a string.
            ChatActivity.navTo(context, Chat.PrivateChat("$touserId"), avatar ?: "")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only cancel is routed through this listener, because submit has its own singleClick
            // handler.
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }
}
