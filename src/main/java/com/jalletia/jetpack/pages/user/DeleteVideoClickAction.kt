/*
 * Calls the view model's deleteVideo at most once per time milliseconds, measured from the shared
 * last click time.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

class DeleteVideoClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: InproveInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        if (curTime - time >= lastClickTime.value) {
            viewModel.deleteVideo()
            // Stamped after the delete, so if deleteVideo throws, the next click is not blocked.
            lastClickTime.value = curTime
        }
    }
}
