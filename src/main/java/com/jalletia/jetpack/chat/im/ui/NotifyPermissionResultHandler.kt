/*
 * Permission-result callback that takes no action whether granted or not.
 */
package com.jalletia.jetpack.chat.im.ui

internal object NotifyPermissionResultHandler : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = Unit
}
