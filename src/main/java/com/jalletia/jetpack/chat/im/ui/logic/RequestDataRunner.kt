/*
 * Wraps a single call to the view model's requestData.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal class RequestDataRunner(
    private val viewModel: MainViewModel
) {
    fun run() {
        viewModel.requestData()
    }
}
