/*
 * Draws one bar whose head stretches toward the next page slot in the first half of a swipe and
 * whose tail catches up in the second half, as a rounded rectangle centred on the canvas's
 * vertical origin.
 */
package com.jalletia.jetpack.view.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun IndicatorWorm(
    pageCount: Int,
    currentPage: Int,
    indicatorProgress: Float,
    activeIndicatorWidth: Dp,
    activeIndicatorHeight: Dp,
    activeColor: Color,
    indicatorShape: Shape,
    spacingPx: Int
) {
    val activeIndicatorWidthPx = LocalDensity.current.run { activeIndicatorWidth.roundToPx() }
    val activeIndicatorHeightPx = LocalDensity.current.run { activeIndicatorHeight.roundToPx() }

    val currentXPosition = (spacingPx + activeIndicatorWidthPx)
    // Negative progress is folded into the 0..1 range, so -0.3 becomes 0.7.
    val progress = if (indicatorProgress >= 0) indicatorProgress else 1 - abs(indicatorProgress)
    val pagePosition = (currentPage + indicatorProgress)
        .coerceIn(0f, (pageCount - 1).toFloat())
    Canvas(modifier = Modifier.wrapContentSize()) {
        drawIntoCanvas {
            val paint = Paint()
            paint.color = activeColor
            // Below half progress the tail stays on the current slot; from half onward it slides
            // with pagePosition.
            val left =
                if (progress >= .5f) currentXPosition * pagePosition else currentXPosition.toFloat() * floor(
                    pagePosition
                )
            val top = -activeIndicatorHeightPx / 2f
            // Half the height also serves as corner radius, giving fully round ends unless the
            // shape equals RectangleShape.
            val bottom = activeIndicatorHeightPx / 2f
            val right =
                // final
                if (pagePosition.toInt() == pageCount - 1) {
                    // Coercion caps pagePosition at the last index, so here ceil adds nothing and
                    // the bar stops at the last slot.
                    activeIndicatorWidthPx + currentXPosition * ceil(pagePosition)
                } else {
                    // 当前激活点范围小于一半，显示当前范围
                    if (progress >= .5f) {
                        activeIndicatorWidthPx + currentXPosition * ceil(pagePosition)
                    } else {
                        // The head moves at twice the progress rate: with step 28, width 20, page
                        // 1 and progress 0.25, right is 28 + 20 + 14 = 62, and at 0.5 it reaches
                        // 76 as in the other branch.
                        floor(pagePosition) * currentXPosition + activeIndicatorWidthPx + currentXPosition * progress * 2
                    }
                }
            // 绘制圆角矩形
            it.drawRoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                radiusX = if (indicatorShape == RectangleShape) 0f else bottom,
                radiusY = if (indicatorShape == RectangleShape) 0f else bottom,
                paint = paint,
            )
        }
    }
}
