/*
 * Shared no-op Boolean callback that discards its argument.
 */
package com.jalletia.jetpack.view.refresh

internal object IgnoreBoolean : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}
