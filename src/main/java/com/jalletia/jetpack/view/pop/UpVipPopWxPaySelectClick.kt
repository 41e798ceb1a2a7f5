/*
 * Selects WeChat Pay as the payment method: it highlights the WeChat row and sets payType to 1. It
 * also turns continuous renewal off, clearing isLianxu, unchecking and disabling the switch and
 * clearing each plan's isContinue, then refreshes the list and tips.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime

internal class UpVipPopWxPaySelectClick(
        private var clickedView: View,
        private var interval: Long,
        private val pop: UpVipPop
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        // The same throttle as the Alipay handler applies: a click within interval milliseconds of
        // the last one is ignored, unless the view is Checkable.
        if (nowTime - clickedView.lastClickTime > interval || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime

            pop.rlAliPay.background = pop.context.resources.getDrawable(R.drawable.bg_pay_default)
            pop.rlWxPay.background = pop.context.resources.getDrawable(R.drawable.bg_pay_select)
            pop.payType = 1

            // isLianxu is cleared here, so when Alipay is chosen again its switch starts
            // unchecked.
            pop.isLianxu = false
            pop.scVip.isChecked = false
            pop.scVip.isEnabled = false
            pop.vipList.forEach {
                it.isContinue = false
            }
            pop.vipAdapter.notifyDataSetChanged()
            pop.setShowPigTips()
        }
    }
}
