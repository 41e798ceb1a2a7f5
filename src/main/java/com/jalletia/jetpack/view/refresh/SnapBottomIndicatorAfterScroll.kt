/*
 * Sets the bottom indicator animation to a new value at once, without animating. The suspending
 * snapTo stops any animation already running first.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

internal suspend fun snapBottomIndicatorAfterScroll(
    newOffset: Float,
    bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
) {
    bottomIndicatorOffset.value.snapTo(newOffset)
}
