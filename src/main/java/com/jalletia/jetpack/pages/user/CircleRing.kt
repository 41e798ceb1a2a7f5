/*
 * Draws gauges on a Compose canvas. CircleRing lays a partial white arc over a faint 220-degree
 * track, and CircularProgressBar lays a colored arc over a full black circle.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.util.PixUtil

/**
 * Angles run clockwise from 3 o'clock, so the track spans 160 to 380 degrees, centered on the top
 * with its gap at the bottom. pointOfYearPercent is used directly as degrees, so a value of 110
 * fills half the track.
 */
@Composable
fun CircleRing(boxWidthDp: Int, vm: InproveInfoViewModel) {

    Canvas(modifier = Modifier.size(boxWidthDp.dp), onDraw = {


        drawArc(
            color = Color(0, 0, 0, (255 * 0.06).toInt()),
            startAngle = 160f,
            sweepAngle = 220f,
            useCenter = false,
            style = Stroke(width = 12f, cap = StrokeCap.Round)
        )

        drawArc(
            color = Color.White,
            startAngle = 160f,
            sweepAngle = vm.pointOfYearPercent,
            useCenter = false,
            style = Stroke(width = 12f, cap = StrokeCap.Round)
        )

    })
}


/**
 * A progress of 0 to 1 maps to 0 to 360 degrees, starting at 6 o'clock; for example, 0.25 sweeps
 * 90 degrees. The radius is 80% of half the width, and the arc's box of center plus or minus
 * radius matches the circle.
 */
@Composable
fun CircularProgressBar(progress: Float, boxWidthDp: Int, strokeWidth: Int) {
    Canvas(modifier = Modifier.size(boxWidthDp.dp), onDraw = {

        val width = size.width
        val height = size.height
        val center = Offset(width / 2, height / 2)
        val radius = size.width / 2 * 0.8f
        val strokeWidthPx = PixUtil.dp2px(strokeWidth).toFloat()
        val angle = progress * 360
        drawCircle(
            color = Color.Black,
            radius = radius,
            center = center,
            style = Stroke(strokeWidthPx)
        )
        val colors = listOf(Color.Green, Color.Blue, Color.Red)
        // 外圈
        drawArc(
            color = Color(0xFFC9F300),
            startAngle = 90f,
            sweepAngle = angle,
            useCenter = false,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = Size(radius * 2, radius * 2),
            style = Stroke(strokeWidthPx)
        )

    })
}
