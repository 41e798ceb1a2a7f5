/*
 * Throttled click handler usable as a plain () -> Unit lambda: it calls the view model's choosePic
 * and records the time in the shared state, ignoring taps inside the window.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

class ChoosePicClick(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: InproveInfoViewModel
) :
    Function0<Unit> {
    override fun invoke() {
        // Ignore clicks within `time` ms of the last handled one
        val currentTime = System.currentTimeMillis()
        // With time 700: last handled at 1000, a tap at 1500 gives 800 < 1000 and is dropped,
        // while a tap at 1700 gives 1000 >= 1000 and runs.
        if (currentTime - time >= lastClickTime.value) {
            viewModel.choosePic()
            lastClickTime.value = currentTime
        }
    }
}
