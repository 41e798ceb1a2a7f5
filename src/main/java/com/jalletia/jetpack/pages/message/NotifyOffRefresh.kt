/*
 * Launches refresh() in a new coroutine of the receiver scope and returns without waiting for it.
 */
package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchNotifyOffRefresh(nViewModel: NotifyOffViewModel) {
    this.launch {
        nViewModel.refresh()
    }
}
