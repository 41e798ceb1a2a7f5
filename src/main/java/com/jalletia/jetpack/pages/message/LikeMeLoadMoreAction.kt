/*
 * Starts loadMore on the like-me page model in a new coroutine of the supplied scope, so invoke
 * returns without waiting for it.
 */
package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 加载更多
internal class LikeMeLoadMoreAction(
    private val coroutineScope: CoroutineScope,
    private val likeMeViewModel: Lazy<LikeMeViewModel>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            val model = LikeMeActivity.likeMePageModel(likeMeViewModel)
            model.loadMore()
        }
    }
}
