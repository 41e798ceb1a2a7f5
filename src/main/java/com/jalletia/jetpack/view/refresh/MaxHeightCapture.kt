/*
 * Stores a layout's pixel height in shared state once, the first time a nonzero height is seen.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class MaxHeightCapture(
    private val maxHeight: MutableState<Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Only the first measured height is kept
        if (maxHeight.value == 0.0f) {
            // Zero also means unset, so a height of 0 leaves the value open for the next call.
            maxHeight.value = it.size.height.toFloat()
        }
    }
}
