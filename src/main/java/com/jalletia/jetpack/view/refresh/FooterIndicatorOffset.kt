/*
 * Places something below the content. Its y is the bottom indicator value plus the footer height,
 * plus the top indicator value only when that value is positive, so a negative top offset never
 * moves it up; x is always 0.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class FooterIndicatorOffset(
    private val bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    private val footerHeight: MutableState<Float>,
    private val topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            0,
            (bottomIndicatorOffset.value.value +
                    footerHeight.value +
                    topIndicatorOffset.value.value.let {
                        // Negative top values count as zero: bottom -40, footer 60 and top 25 give
                        // 45, while top -25 gives 20.
                        if (it > 0.0f) it else 0.0f
                    }
                    ).toInt()
        )
    }
}
