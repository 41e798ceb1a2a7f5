/*
 * Draws a single shape of the active size that slides along a row of evenly spaced slots, placed
 * at the current page plus the fractional swipe progress.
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

/**
 * A pageCount below 1 makes the coercion range empty, and coerceIn then throws
 * IllegalArgumentException.
 */
@Composable
fun IndicatorSmooth(
    currentPage: Int,
    indicatorProgress: Float,
    pageCount: Int,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int
) {
    // 将宽度转换为像素单位
    val activeIndicatorWidthPx = LocalDensity.current.run { activeIndicatorWidth.roundToPx() }

    // 计算页面位置，确保不超出页面索引范围
    val pagePosition = (currentPage + indicatorProgress)
        .coerceIn(0f, (pageCount - 1).toFloat())

    // 绘制指示器
    Box(
        modifier = Modifier
            // 偏移指示器位置
            .offset {
                // Each slot step is one indicator width plus spacingPx; with spacingPx 8, a 20px
                // width and pagePosition 1.5, the shift is (8 + 20) * 1.5 = 42px, with the
                // fraction truncated by toInt.
                val xOffset =
                    ((spacingPx + activeIndicatorWidthPx) * pagePosition).toInt()
                IntOffset(xOffset, 0)
            }
            // 设置指示器大小
            .size(activeIndicatorWidth, activeIndicatorHeight)
            // 绘制指示器背景色
            .background(activeColor, indicatorShape)
    )
}
