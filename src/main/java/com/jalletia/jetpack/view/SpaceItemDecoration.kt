package com.jalletia.jetpack.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space (px) under every item. In a grid, each item also gets half the space on both sides,
 * so neighbouring columns end up space apart.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) {
            outRect.left = space / 2
            outRect.right = space / 2
        }
        outRect.bottom = space
    }
}
