/*
 * A zero-argument callback object whose invoke does nothing.
 */
package com.jalletia.jetpack.view.pop

import kotlin.jvm.functions.Function0

/**
 * 接受邀请页面 不做任何监听
 */
object ReceiverYhNoop : Function0<Unit> {
    override fun invoke() {
        //不做任何事情
    }
}
