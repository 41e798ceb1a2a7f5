/*
 * Throttled handler that clears the selected video by setting videoPaths to an empty string, then
 * records the click in lastClickTime, so every handler given the same state shares one throttle
 * window.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel

internal class SendHistoryClearVideoAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: SendHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    private fun execute() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            viewModel.videoPaths.value = ""
            lastClickTime.value = currentTimeMillis
        }
    }
}
