/*
 * Handles a failed request by showing the throwable's message in a toast.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.scope.AndroidScope
import unnamed.ToastUtil

object GetNewYhErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, t: Throwable) {
        ToastUtil.show(t.message)
    }
}
