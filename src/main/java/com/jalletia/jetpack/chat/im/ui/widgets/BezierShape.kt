package com.jalletia.jetpack.chat.im.ui.widgets

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * 贝塞尔曲线裁剪形状：四边以二次贝塞尔曲线连接各边中点，[animateValue] 越大各边越向内凹
 *
 * At 0 the outline is the full rectangle; at 1 each side bows in to the centre of the box.
 */
class BezierShape(private val animateValue: Float) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val width = size.width
        val height = size.height
        val centerX = width / 2
        val centerY = height / 2
        val dx = centerX * animateValue
        val dy = centerY * animateValue
        val path = Path().apply {
            moveTo(centerX, 0f)
            quadraticTo(width - dx, dy, width, centerY)
            quadraticTo(width - dx, height - dy, centerX, height)
            quadraticTo(dx, height - dy, 0f, centerY)
            quadraticTo(dx, dy, centerX, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}
