/*
 * Confirmation popup whose submit text, once singleClick lets a tap through, posts a BusEvent with
 * code 10049 and no payload, then dismisses itself.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2

class ChatWriteOffTipsPop(
    context: Context,
) : BasePopupView(context) {

    /**
     * Being lateinit, reading tvSubmit before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_writeoff_tips
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById<TextView>(R.id.tv_submit)
        tvSubmit.singleClick {
            EventBus2.post(BusEvent(10049))
            dismiss()
        }
    }
}
