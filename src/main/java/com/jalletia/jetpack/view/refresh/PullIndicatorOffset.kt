/*
 * Gives a y offset one header height above the top indicator's current value, so it moves with
 * that value; x stays 0.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class PullIndicatorOffset(
    private val topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    private val headerHeight: MutableState<Float>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // Example: top 30 and header 50 give -20, and the offset reaches 0 once top reaches 50.
        return IntOffset(
            0,
            (topIndicatorOffset.value.value -
                    headerHeight.value
                    ).toInt()
        )
    }
}
