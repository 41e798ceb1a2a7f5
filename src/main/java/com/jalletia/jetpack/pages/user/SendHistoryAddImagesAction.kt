/*
 * Builds a throttled click handler that opens the image preview screen at the given index for the
 * view model's current paths, ignoring clicks that come within time milliseconds of the last
 * accepted one.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.pages.common.SelectImgsHistoryPerviewActivity
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel
import java.util.UUID

internal class SendHistoryAddImagesAction(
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
        // The click runs only if at least time ms have passed since lastClickTime; with time 500
        // and a last click at 1000, a click at 1400 is dropped and one at 1500 runs.
        if (currentTimeMillis - time >= lastClickTime.value) {
            val urlList = ArrayList<ImgsHistoryModel>()
            val images = ArrayList<ImgsHistoryModel>()
            viewModel.paths.let {
                for (path in it) {
                    val bean = ImgsHistoryModel(UUID.randomUUID().toString(), true, path, 0, path)
                    images.add(bean)
                }
            }
            SelectImgsHistoryPerviewActivity.start(KtxActivityManger.currentActivity!!, images, false, true, index)
            lastClickTime.value = currentTimeMillis
        }
    }
}
