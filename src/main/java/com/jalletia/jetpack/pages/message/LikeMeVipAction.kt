/*
 * Calls toBeVip on the like-me page model directly, without launching a coroutine.
 */
package com.jalletia.jetpack.pages.message

// 开通Vip
internal class LikeMeVipAction(
    private val likeMeViewModel: Lazy<LikeMeViewModel>,
) : () -> Unit {
    override fun invoke() {
        LikeMeActivity.likeMePageModel(likeMeViewModel).toBeVip()
    }
}
