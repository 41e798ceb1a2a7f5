/*
 * Throttled handler that asks the view model to drop the image path at index via reomvePath, then
 * stamps lastClickTime so later clicks must wait out the time window.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel

internal class SendHistoryRemoveImageAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: SendHistoryViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    private fun execute() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            viewModel.reomvePath(index)
            lastClickTime.value = currentTimeMillis
        }
    }
}
