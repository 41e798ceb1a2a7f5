/*
 * On long press, shows a ChatEditPop for the text message anchored to view, without a shadow
 * background. The popup receives toUserName and messageDetail.state.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.View
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.view.pop.ChatEditPop
import com.lxj.xpopup.XPopup

class TextMessageLongClickListener(context: Context, view: View?, message: TextMessage, toUserName:String):View.OnLongClickListener{
    private val context = context
    private val view = view
    private val toUserName = toUserName
    private val message=message

    override fun onLongClick(v: View?): Boolean {
        // The builder uses the given context, while the popup needs
        // KtxActivityManger.currentActivity to be non-null.
        XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(ChatEditPop(KtxActivityManger.currentActivity!!,message,toUserName,message.messageDetail.state))
            .show()
        // false leaves the long press unconsumed.
        return false
    }
}
