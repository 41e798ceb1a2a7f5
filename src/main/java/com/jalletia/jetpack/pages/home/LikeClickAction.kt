/*
 * Throttled click handler that flips isLike, swaps history.isLiked between "Y" and "N", and calls
 * the matching view model method with the story id.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.pages.user.History
import kotlin.jvm.functions.Function0

class LikeClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val history: History,
    private val isLike: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        // A click counts only if at least time ms have passed since the last accepted one; with
        // time 500 and last 1000, a click at 1400 is ignored and one at 1500 passes.
        if ((currentClickTime - time) >= lastClickTime.value) {
            isLike.value = !isLike.value
            if (history.isLiked == "Y") {
                history.isLiked = "N"
                // With a null storyId, only the local flags change.
                history.storyId?.let { viewModel.disPraiseHis(it.toLong()) }
            } else {
                history.isLiked = "Y"
                history.storyId?.let { viewModel.praiseHis(it.toLong()) }
            }
            lastClickTime.value = currentClickTime
        }
    }
}
