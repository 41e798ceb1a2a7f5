/*
 * Adds the current top and bottom indicator animation values into an offset that moves only
 * vertically, so content shifts by both at once. Both values are read on each call, so the result
 * follows any running animation.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class CombinedIndicatorOffset(
    private val topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    private val bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // The fractional part is dropped toward zero: 12.7 + 3.6 = 16.3 gives y 16, and -2.5 gives
        // -2.
        return IntOffset(
            0,
            (topIndicatorOffset.value.value +
                    bottomIndicatorOffset.value.value
                    ).toInt()
        )
    }
}
