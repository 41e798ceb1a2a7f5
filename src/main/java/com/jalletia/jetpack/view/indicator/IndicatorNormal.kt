/*
 * Draws the active page-indicator dot as one coloured, shaped box, moved right to the slot of the
 * current page plus scroll progress, rounded down, so it jumps between slots rather than sliding.
 */
package com.jalletia.jetpack.view.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

@Composable
internal fun IndicatorNormal(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
) {
    val activeIndicatorWidthPx = with(LocalDensity.current) { activeIndicatorWidth.roundToPx() }
    // pageCount must be at least 1, else the clamp range is empty and coerceIn throws.
    val continuousActiveIndex = (currentPage + indicatorProgress).coerceIn(0f, (pageCount - 1).toFloat())

    Box(
        Modifier
            .offset {
                // Slot pitch is width plus spacing: spacingPx 8, width 16 px, index 2.6 gives x =
                // 2 * 24 = 48.
                IntOffset((floor(continuousActiveIndex) * (spacingPx + activeIndicatorWidthPx)).toInt(), 0)
            }
            .size(activeIndicatorWidth, activeIndicatorHeight)
            .background(activeColor, indicatorShape)
    )
}
