/*
 * Confirmation popup shown before an order is placed, inflated from pop_ordersubmittips and
 * animated by scaling and fading from the centre. It does not touch the order itself. Confirming
 * closes the popup and posts BusEvent 10118 for any bus subscriber, while cancelling only closes
 * it.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator

//确认下单提示
class OrderBuySubmitTipsPop(context: Context,var type:Int,var phone:String="") : BasePopupView(context) {


    lateinit var tvCancel:TextView

    lateinit var tvSubmit:TextView
    lateinit var tvContent:TextView

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_ordersubmittips
    }
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvContent = findViewById(R.id.tv_content)

        // Only type 2 replaces the message with one naming phone. Any other type keeps the
        // layout's text and ignores phone.
        if (type==2){
            tvContent.text="确认充值到"+phone+"这个账号吗"
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            // Dismisses before posting, so a subscriber reacting to 10118 runs with the popup
            // already closing.
            dismiss()
            EventBus2.post(BusEvent(10118))
        }

    }
}
