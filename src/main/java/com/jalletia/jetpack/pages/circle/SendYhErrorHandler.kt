/*
 * Turns server codes from a failed request into user-facing toasts. One code also opens a recharge
 * popup. Throwables that are not a ResponseException produce no feedback.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import unnamed.ToastUtil

internal object SendYhErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        if (e is ResponseException) {
            // The response tag holds the server code as a string, and it is matched against fixed
            // codes.
            when (e.tag as String) {
                "10005" -> ToastUtil.show("您不能邀请自己")
                "10011" -> ToastUtil.show("此用户已经有邀约")
                "10013" -> ToastUtil.show("您已存在约会")
                "12014" -> {
                    // The recharge content is built only when a current activity exists, and the
                    // shortage toast still shows afterwards.
                    XPopup.Builder(KtxActivityManger.currentActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(KtxActivityManger.currentActivity?.let {
                            // The payment-success callback is empty, so nothing here reacts to a
                            // completed recharge.
                            YjzqRechargePop(
                                it,
                                goPaySuccess = {})
                        })
                        .show()
                    ToastUtil.show("小猪币不足")
                }
                "40005" -> ToastUtil.show("对方不在线")
                else -> ToastUtil.show(e.message)
            }
        }
    }
}
