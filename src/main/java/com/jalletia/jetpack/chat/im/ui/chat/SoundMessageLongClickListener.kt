/*
 * On long press of a voice message, shows a ChatEditPop anchored to rlSoundShow with no shadow
 * background. The popup receives the message, toUserName and messageDetail.state.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.RelativeLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.view.pop.ChatEditPop
import com.lxj.xpopup.XPopup

class SoundMessageLongClickListener(rlSoundShow: RelativeLayout, messageBean: SoundMessage,toUserName:String):View.OnLongClickListener{
    private val rlSoundShow=rlSoundShow
    private val messageBean=messageBean

    private val toUserName=toUserName
    override fun onLongClick(v: View?): Boolean {
        // Both the builder and the popup take KtxActivityManger.currentActivity; the popup's !!
        // requires it to be non-null.
        XPopup.Builder(KtxActivityManger.currentActivity)
            .atView(rlSoundShow)
            .hasShadowBg(false)
            .asCustom(
                ChatEditPop(
                    KtxActivityManger.currentActivity!!,
                    messageBean,
                    toUserName,
                    messageBean.messageDetail.state
                )
            )
            .show()
        // Leaves the long press unconsumed for the view.
        return false
    }
}
