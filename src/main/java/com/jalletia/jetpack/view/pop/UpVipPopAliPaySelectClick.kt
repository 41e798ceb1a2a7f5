/*
 * Selects Alipay as the payment method in the VIP popup: it highlights the Alipay row, sets
 * payType to 2 and turns the continuous-renewal switch back on. It then marks every plan's
 * isContinue to match pop.isLianxu and refreshes the list.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime

internal class UpVipPopAliPaySelectClick(
        private var clickedView: View,
        private var interval: Long,
        private val pop: UpVipPop
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        // The click is ignored when the last click was within interval milliseconds, for example
        // with an interval of 500, a click at 1400 after one at 1000; a Checkable view always
        // passes.
        if (nowTime - clickedView.lastClickTime > interval || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime

            pop.rlAliPay.background = pop.context.resources.getDrawable(R.drawable.bg_pay_select)
            pop.rlWxPay.background = pop.context.resources.getDrawable(R.drawable.bg_pay_default)
            // The value 2 is what the pay button later checks before offering the
            // continuous-renewal popup.
            pop.payType = 2

            // The WeChat handler disables this switch, so it is re-enabled here and given the
            // stored isLianxu state.
            pop.scVip.isEnabled = true
            pop.scVip.isChecked = pop.isLianxu
            // Both branches refresh the adapter and the tips, and they differ only in the
            // isContinue value written to each item.
            if (pop.isLianxu) {
                pop.vipList.forEach {
                    it.isContinue = true
                }
                pop.vipAdapter.notifyDataSetChanged()
                pop.setShowPigTips()
            } else {
                pop.vipList.forEach {
                    it.isContinue = false
                }
                pop.vipAdapter.notifyDataSetChanged()
                pop.setShowPigTips()
            }
        }
    }
}
