/*
 * Draws the active page-indicator dot twice, stacked in one parent box: one copy at the slot the
 * continuous page index rounds down to, one at the slot it rounds up to, so during a scroll both
 * neighbouring pages are marked. Both copies share size, colour, shape and slot pitch, and when
 * the index is whole they land on the same slot.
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

@Composable
internal fun IndicatorScale(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int,
    scale: Float,
) {
    val activeIndicatorWidthPx = with(LocalDensity.current) { activeIndicatorWidth.roundToPx() }
    // Same clamp as IndicatorNormal; a pageCount below 1 makes the range empty and coerceIn
    // throws.
    val continuousActiveIndex = (currentPage + indicatorProgress).coerceIn(0f, (pageCount - 1).toFloat())
    val progressAbs = if (indicatorProgress >= 0.0) indicatorProgress else abs(indicatorProgress)

    Box(
        Modifier
    ) {
        Box(
            Modifier
                .offset {
                    IntOffset((floor(continuousActiveIndex) * (spacingPx + activeIndicatorWidthPx)).toInt(), 0)
                }
                .graphicsLayer {

                }
                .size(activeIndicatorWidth, activeIndicatorHeight)
                .background(activeColor, indicatorShape)
        )

        Box(
            Modifier
                .offset {
                    // ceil picks the next slot: index 2.6 puts this copy at slot 3 and the floor
                    // copy at slot 2, while index 3.0 puts both at slot 3.
                    IntOffset((ceil(continuousActiveIndex) * (spacingPx + activeIndicatorWidthPx)).toInt(), 0)
                }
                .graphicsLayer {

                }
                .size(activeIndicatorWidth, activeIndicatorHeight)
                .background(activeColor, indicatorShape)
        )
    }

}
