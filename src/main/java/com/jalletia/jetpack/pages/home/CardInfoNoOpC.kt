/*
 * Callback object whose invoke does nothing, usable as a Function0<Unit>.
 */
package com.jalletia.jetpack.pages.home

import kotlin.jvm.functions.Function0

object CardInfoNoOpC: Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
