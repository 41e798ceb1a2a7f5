/*
 * On long press of an image message, shows a ChatEditPop anchored to ivImg with no shadow
 * background. The popup receives the message, toUserName and messageDetail.state.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.view.pop.ChatEditPop
import com.lxj.xpopup.XPopup

class ImageDetailMessageLongClickListener(
    context: Context,
    ivImg: ImageView?,
    imageMessage: ImageMessage,
    toUserName: String
) : View.OnLongClickListener {
    private val context = context
    private val ivImg = ivImg
    private val toUserName = toUserName
    private val imageMessage= imageMessage

    /**
     * The builder uses the given context, but ChatEditPop itself takes
     * KtxActivityManger.currentActivity, which must be non-null here.
     */
    override fun onLongClick(v: View?): Boolean {
        XPopup.Builder(context)
            .atView(ivImg)
            .hasShadowBg(false)
            .asCustom(
                ChatEditPop(
                    KtxActivityManger.currentActivity!!,
                    imageMessage,
                    toUserName, imageMessage.messageDetail.state
                )
            )
            .show()
        // false reports the long press as unconsumed to the view.
        return false
    }
}
