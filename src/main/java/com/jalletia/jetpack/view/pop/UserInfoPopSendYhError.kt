/*
 * Turns a failed invitation request into feedback: each known response code shows its own toast,
 * and one also opens a recharge popup.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

internal fun AndroidScope.sendYhError(it: Throwable) {
    if (it is ResponseException) {
        // The response code comes from the exception tag, cast to String.
        when (it.tag as String) {
            "10005" -> {
                ToastUtil.show("您不能邀请自己")
                return
            }
            "10011" -> {
                ToastUtil.show("此用户已经有邀约")
                return
            }
            "10013" -> {
                ToastUtil.show("您已存在约会")
                return
            }
            "12014" -> {
                // The recharge popup cannot be closed by tapping outside it.
                XPopup.Builder(KtxActivityManger.currentActivity).dismissOnTouchOutside(false)
                    .asCustom(KtxActivityManger.currentActivity?.let {
                        YjzqRechargePop(it) {
                        }
                    }).show()
                ToastUtil.show("小猪币不足")
                return
            }
            "40005" -> {
                ToastUtil.show("对方不在线")
                return
            }
        }
        // Unmatched codes show the exception's message; errors other than ResponseException show
        // nothing.
        ToastUtil.show(it.message)
    }
}
