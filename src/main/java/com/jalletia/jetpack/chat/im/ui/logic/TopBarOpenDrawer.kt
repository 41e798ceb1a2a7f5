/*
 * Returns a suspending lambda that calls openDrawer when a coroutine invokes it.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal fun MainViewModel.topBarOpenDrawer(): suspend () -> Unit = {
    openDrawer()
}
