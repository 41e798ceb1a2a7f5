/*
 * A shared zero-argument callback whose invoke does nothing when called.
 */
package com.jalletia.jetpack.view.pop

import kotlin.jvm.functions.Function0

object SendYyNoop : Function0<Unit> {
    override fun invoke() {
        //不做任何事情
    }
}
