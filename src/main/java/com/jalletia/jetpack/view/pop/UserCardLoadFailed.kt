/*
 * Reports a failed card load with a toast and dismisses the popup.
 */
package com.jalletia.jetpack.view.pop

import unnamed.ToastUtil

internal fun UserInfoPop.onUserCardLoadFailed() {
    ToastUtil.show("用户信息加载失败,请重试!")
    dismiss()
}
