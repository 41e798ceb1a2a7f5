/*
 * Reports a WeChat pay request failure by toasting the error message, without reading the scope.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.scope.AndroidScope
import unnamed.ToastUtil

private object UpVipPopWxPayErrorHandler : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtil.show(error.message)
    }
}
