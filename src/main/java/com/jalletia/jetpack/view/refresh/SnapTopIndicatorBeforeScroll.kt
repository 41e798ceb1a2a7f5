/*
 * Snaps the Animatable held by the state at call time to a new value, with no animation in
 * between.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

internal suspend fun snapTopIndicatorBeforeScroll(
    newOffset: Float,
    topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
) {
    topIndicatorOffset.value.snapTo(newOffset)
}
