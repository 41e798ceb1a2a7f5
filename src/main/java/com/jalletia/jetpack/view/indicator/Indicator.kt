package com.jalletia.jetpack.view.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How the active indicator moves from one page to the next. */
enum class IndicatorMode {
    /** Jumps to the page once the pager has settled past half way. */
    Normal,
    /** Slides along with the pager. */
    Smooth,
    /** Lights both pages the pager is between. */
    Color,
    /** Like Color, for indicators that grow when active. */
    Scale,
    /** Stretches toward the next page, then catches up. */
    Worm
}

/**
 * Page indicator: count inactive marks in a row, with the active one over the mark of
 * selectedIndex, moved by itemOffsetPercent (-1..1 of a page) the way indicatorMode says.
 */
@Composable
fun Indicator(
    count: Int,
    selectedIndex: Int,
    itemOffsetPercent: Float,
    modifier: Modifier = Modifier,
    indicatorMode: IndicatorMode = IndicatorMode.Normal,
    indicatorWidth: Dp = 6.dp,
    indicatorHeight: Dp = 6.dp,
    spacing: Dp = 6.dp,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.White.copy(alpha = 0.3f),
    indicatorShape: Shape = CircleShape,
    scale: Float = 1f,
) {
    if (count <= 0) return
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(count) {
                Box(
                    modifier = Modifier
                        .size(indicatorWidth, indicatorHeight)
                        .background(inactiveColor, indicatorShape)
                )
            }
        }
        when (indicatorMode) {
            IndicatorMode.Normal -> IndicatorNormal(
                count, selectedIndex, itemOffsetPercent, indicatorWidth, indicatorHeight,
                activeColor, indicatorShape, spacingPx
            )
            IndicatorMode.Smooth -> IndicatorSmooth(
                selectedIndex, itemOffsetPercent, count, indicatorWidth, indicatorHeight,
                activeColor, indicatorShape, spacingPx
            )
            IndicatorMode.Color -> IndicatorColor(
                count, selectedIndex, itemOffsetPercent, indicatorWidth, indicatorHeight,
                activeColor, indicatorShape, spacingPx
            )
            IndicatorMode.Scale -> IndicatorScale(
                count, selectedIndex, itemOffsetPercent, indicatorWidth, indicatorHeight,
                activeColor, indicatorShape, spacingPx, scale
            )
            IndicatorMode.Worm -> IndicatorWorm(
                count, selectedIndex, itemOffsetPercent, indicatorWidth, indicatorHeight,
                activeColor, indicatorShape, spacingPx
            )
        }
    }
}
