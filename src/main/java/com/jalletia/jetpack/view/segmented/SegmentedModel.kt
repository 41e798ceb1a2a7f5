package com.jalletia.jetpack.view.segmented

import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.math.ln

/**
 * One option of Segmented: value identifies it, label is shown, with an optional icon before it;
 * a disabled option is greyed and can't be chosen.
 */
data class SegmentedModel(
    val value: String,
    val label: String,
    val disabled: Boolean? = null,
    val icon: (@Composable () -> Unit)? = null,
)

/**
 * The elevation overlay colour for this background at elevation: its content colour, more opaque
 * the higher the elevation.
 */
@Composable
internal fun Color.calculateForegroundColor(elevation: Dp): Color {
    val alpha = ((4.5f * ln(elevation.value + 1)) + 2f) / 100f
    return contentColorFor(this).copy(alpha = alpha)
}
