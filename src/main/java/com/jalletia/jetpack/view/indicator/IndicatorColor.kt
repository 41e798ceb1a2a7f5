/*
 * Highlights the current position in a page indicator by drawing two boxes of the same size, shape
 * and color in one row of page slots. The first box sits at the slot just below the scroll
 * position and the second at the slot just above it. While the pager rests on a page, both boxes
 * land on the same slot. In between pages, both neighbouring slots are filled.
 */
package com.jalletia.jetpack.view.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun IndicatorColor(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int
) {
    // Converted to whole pixels so the slot stride is computed in the same integer units as
    // spacingPx.
    val activeIndicatorWidthPx = with(LocalDensity.current) {
        activeIndicatorWidth.roundToPx()
    }

    // pageCount must be at least 1, since coerceIn rejects a maximum below its minimum. For
    // example, page 2 with progress 0.3 and 3 pages is clamped from 2.3 down to 2.
    val progressOffset = (currentPage + indicatorProgress).coerceIn(
        minimumValue = 0f,
        maximumValue = (pageCount - 1).toFloat()
    )

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Indicator at the page slot below the current progress
        Box(
            modifier = Modifier
                .offset {
                    // Each slot is width plus spacing wide: with a 10px width, 4px spacing and
                    // offset 2.3, floor gives 2 and x = 28.
                    IntOffset(
                        x = floor(progressOffset).times(activeIndicatorWidthPx.plus(spacingPx)).toInt(),
                        y = 0
                    )
                }
                .graphicsLayer {}
                .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
                .background(
                    color = activeColor,
                    shape = indicatorShape
                )
        )
        // Indicator at the page slot above the current progress
        Box(
            modifier = Modifier
                .offset {
                    // With the same numbers, ceil gives 3 and x = 42, so this box covers the next
                    // slot until the offset reaches a whole page.
                    IntOffset(
                        x = ceil(progressOffset).times(activeIndicatorWidthPx.plus(spacingPx)).toInt(),
                        y = 0
                    )
                }
                .graphicsLayer {}
                .size(width = activeIndicatorWidth, height = activeIndicatorHeight)
                .background(
                    color = activeColor,
                    shape = indicatorShape
                )
        )
    }
}
