/*
 * On long press of an emoji image message, shows a ChatEditPop anchored to ivImg with no shadow
 * background. The popup receives the message, toUserName and the message's state.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.view.pop.ChatEditPop
import com.lxj.xpopup.XPopup

/**
 * ivImg is used only as the popup anchor.
 */
class EmojiImageMessageLongClickListener(context: Context, ivImg: ImageView?, emojiImgMessage: EmojiImgMessage,toUserName:String) : View.OnLongClickListener {
    private val context = context
    private val ivImg = ivImg
    private val toUserName = toUserName
    private val emojiImgMessage = emojiImgMessage

    override fun onLongClick(v: View?): Boolean {
        XPopup.Builder(context)
            .atView(ivImg)
            .hasShadowBg(false)
            .asCustom(
                ChatEditPop(
                    KtxActivityManger.currentActivity!!,
                    emojiImgMessage,
                    toUserName, emojiImgMessage.messageDetail.state
                )
            )
            .show()
        // Returning false leaves the long press unconsumed, so Android still runs its own handling
        // for the gesture.
        return false
    }
}
