/*
 * Extends RecyclerView so that the Canvas handed to its latest onDraw call can be read from
 * outside through a public getter.
 */
package com.ly.cardswipelayout.cardswipe

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

// 用来获取canvas
class CardRecyclerView : RecyclerView {

    /**
     * Null until the first draw pass; after that it points to the canvas from the most recent
     * onDraw.
     */
    var canvas: Canvas? = null
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onDraw(c: Canvas?) {
        canvas = c
        super.onDraw(c)
    }
}
