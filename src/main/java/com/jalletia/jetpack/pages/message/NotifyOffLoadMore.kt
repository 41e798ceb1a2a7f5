/*
 * Suspending extension that forwards straight to loadMore(), so it must be called from a
 * coroutine.
 */
package com.jalletia.jetpack.pages.message

suspend fun NotifyOffViewModel.loadMoreNotifyOff() {
    loadMore()
}
