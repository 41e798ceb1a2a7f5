/*
 * Picks one popup from the result's step type and shows it over the current activity; other step
 * types show nothing.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.YjzqResult
import com.lxj.xpopup.XPopup

private fun showYjzqPop(data: YjzqResult) {
    // Step 1 opens YjzqRulePop, 2 YjzqSuccessPop, 3 YjzqRechargePop with 1, and 4 UpVipPop.
    when (data.stepType) {
        1 -> {
            // The not-null assertion throws if no activity is current.
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(YjzqRulePop(KtxActivityManger.currentActivity!!))
                .show()
        }
        2 -> {
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(YjzqSuccessPop(KtxActivityManger.currentActivity!!))
                .show()
        }
        3 -> {
            // Steps 3 and 4 block dismissal by outside taps.
            XPopup.Builder(KtxActivityManger.currentActivity).dismissOnTouchOutside(false)
                .asCustom(YjzqRechargePop(KtxActivityManger.currentActivity!!, 1) {
                }).show()
        }
        4 -> {
            XPopup.Builder(KtxActivityManger.currentActivity).dismissOnTouchOutside(false)
                .asCustom(UpVipPop(KtxActivityManger.currentActivity!!)).show()
        }
    }
}
