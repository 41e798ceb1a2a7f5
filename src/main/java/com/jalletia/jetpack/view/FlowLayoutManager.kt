package com.jalletia.jetpack.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays tags out left to right and starts a new row when the next one does not fit the width.
 * The RecyclerView may wrap its content; taller content scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var verticalOffset = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            verticalOffset = 0
            totalHeight = 0
            return
        }
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)
            // A tag that does not fit starts the next row, unless it is the first of its row.
            if (x + childWidth > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecorated(child, x, y - verticalOffset, x + childWidth, y - verticalOffset + childHeight)
            x += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        totalHeight = y + rowHeight + paddingBottom
        val clampedOffset = verticalOffset.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(verticalOffset - clampedOffset)
        verticalOffset = clampedOffset
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, totalHeight - height)
        val consumed = (verticalOffset + dy).coerceIn(0, maxOffset) - verticalOffset
        verticalOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
