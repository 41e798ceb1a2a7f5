/*
 * Handles the WeChat pay result. On success it stores the trade number on the pop and then asks
 * the pop for the order status; the other outcomes only show toasts.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.model.WxPayModel
import unnamed.ToastUtil
import unnamed.WxPayHelper

internal class UpVipPopWxPayCallback(
    private val pop: UpVipPop, private val model: WxPayModel
) : WxPayHelper.PayCallback {

    override fun onSuccess() {
        pop.tradeNo = model.resultData?.tradeNo
        pop.getOrderStatus()
    }

    override fun onCancel() {
        ToastUtil.showLong("支付取消")
    }

    override fun onError(errorCode: Int) {
        // Only code 1 has its own message.
        if (errorCode == 1) {
            ToastUtil.showLong("您还未安装微信，请先安装微信")
        } else {
            ToastUtil.showLong("支付失败")
        }
    }
}
