package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.YjzqResult
import unnamed.XPopupBuilder

private fun showYjzqPop(data: YjzqResult) {
    // stepType 1 shows rules, 2 success, 3 recharge, 4 VIP upgrade; any other value shows nothing.
    when (data.stepType) {
        // Each branch needs a current activity; the `!!` throws when there is none.
        1 -> {
            XPopupBuilder(KtxActivityManger.currentActivity)
                .asPopup(YjzqRulePop(KtxActivityManger.currentActivity!!))
                .show()
        }
        2 -> {
            XPopupBuilder(KtxActivityManger.currentActivity)
                .asPopup(YjzqSuccessPop(KtxActivityManger.currentActivity!!))
                .show()
        }
        3 -> {
            // Steps 3 and 4 cannot be dismissed by tapping outside.
            XPopupBuilder(KtxActivityManger.currentActivity).setDismissible(false)
                .asPopup(YjzqRechargePop(KtxActivityManger.currentActivity!!, 1) {
                }).show()
        }
        4 -> {
            XPopupBuilder(KtxActivityManger.currentActivity).setDismissible(false)
                .asPopup(UpVipPop(KtxActivityManger.currentActivity!!)).show()
        }
    }
}
