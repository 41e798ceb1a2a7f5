/*
 * Handles the pay button: after throttling, it does nothing unless a plan is selected. It sets
 * isCyle to 1 or 0 from isLianxu, then either starts payment or first shows a popup.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.lxj.xpopup.XPopup

internal class UpVipPopPayClickListener(
        private var clickedView: View,
        private var interval: Long,
        private val pop: UpVipPop
) : View.OnClickListener {

    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - clickedView.lastClickTime > interval || clickedView is Checkable) {
            clickedView.lastClickTime = nowTime

            // The click time has already been recorded, so a click with no plan selected still
            // starts the throttle interval.
            if (pop.selectVip == null) return
            if (pop.isLianxu) {
                pop.isCyle = 1
                // With continuous renewal on, payment only goes ahead once isCheck is true, and
                // otherwise UpVipTipsPop is shown.
                if (!pop.isCheck) {
                    XPopup.Builder(pop.context).asCustom(UpVipTipsPop(pop.context)).show()
                } else {
                    pop.gotoPay()
                }
            } else {
                pop.isCyle = 0
                // A one-off purchase with payType 2 (Alipay) shows UpVipLianxuPop with baifenBiYh,
                // or an empty string when that is null, in place of paying.
                if (pop.payType == 2) {
                    XPopup.Builder(pop.context).asCustom(UpVipLianxuPop(pop.context, pop.baifenBiYh ?: "")).show()
                } else {
                    pop.gotoPay()
                }
            }
        }
    }
}
