/*
 * Toasts the server message when the date response fails; success is silent.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.http.ApiResult
import unnamed.ToastUtil

/**
 * 约会 回调
 */
fun handleGoDateResult(response: ApiResult<Any>) {
    if (!response.success) {
        ToastUtil.show(response.msg)
    }
}
