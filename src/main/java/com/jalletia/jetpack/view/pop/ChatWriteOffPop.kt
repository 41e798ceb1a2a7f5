/*
 * Popup that, on a debounced tap of its submit text, posts a BusEvent with code 10107 and the user
 * ID, finishes ChatActivity through KtxActivityManger, then dismisses itself.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2

class ChatWriteOffPop(
    context: Context,
    var userID: String,
) : BasePopupView(context) {

    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_chatwriteoff
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById<TextView>(R.id.tv_submit)
        tvSubmit.singleClick {
            // userID is a var read at click time, so any value assigned after construction is the
            // one posted.
            EventBus2.post(BusEvent(10107,userID))
            KtxActivityManger.finishActivity(ChatActivity::class.java)
            dismiss()
        }
    }
}
