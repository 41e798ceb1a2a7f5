/*
 * Draws a light grey line half a dp thick at the bottom of every child the RecyclerView currently
 * holds, from x 0 to the screen width.
 */
package com.jalletia.jetpack.pages.circle

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.util.PixUtil
class DividerDecoration : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val paint = Paint()
        paint.color = Color.parseColor("#F2F2F2")
        paint.strokeWidth = PixUtil.dp2px(0.5f).toFloat()
        val childCount: Int = parent.getChildCount() //rv的所有孩子的个数
        for (index in 0 until childCount) {
            val item: View = parent.getChildAt(index) //获取每一个孩子
            // Using the child's current bottom edge keeps each line attached to its row while the
            // list scrolls.
            val y: Float = item.getBottom().toFloat()
            c.drawLine(
                0.0F, y, PixUtil.getScreenWidth().toFloat(), y,
                paint
            )
        }
    }
}
