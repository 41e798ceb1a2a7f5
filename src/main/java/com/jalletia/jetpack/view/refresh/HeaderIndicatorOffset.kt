/*
 * Computes a y offset that sits above the top indicator's current value by the captured maximum
 * height plus the header height; x is always 0.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class HeaderIndicatorOffset(
    private val topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    private val maxHeight: MutableState<Float>,
    private val headerHeight: MutableState<Float>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // Example: top 30, maxHeight 800 and header 50 give -820. While maxHeight is still 0, only
        // the header height is subtracted.
        return IntOffset(
            0,
            (topIndicatorOffset.value.value -
                    maxHeight.value -
                    headerHeight.value
                    ).toInt()
        )
    }
}
