/*
 * Starts refresh on the like-me page model in a new coroutine of the supplied scope; although
 * invoke suspends, it returns once that coroutine is launched, not when refresh ends.
 */
package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 刷新
internal class LikeMeRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val likeMeViewModel: Lazy<LikeMeViewModel>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        coroutineScope.launch {
            val model = LikeMeActivity.likeMePageModel(likeMeViewModel)
            model.refresh()
        }
    }
}
