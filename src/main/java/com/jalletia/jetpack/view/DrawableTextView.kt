package com.jalletia.jetpack.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalletia.jetpack.R

/**
 * TextView whose compound drawables are drawn at a fixed size (app:drawableWidth and
 * app:drawableHeight, or setDrawableSize). With no size set, each drawable keeps its own bounds.
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_drawableWidth, 0)
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_drawableHeight, 0)
        typedArray.recycle()
        // The drawables from the layout were set by the TextView constructor, before the size was
        // read, so they are set again here.
        applyDrawableSize()
    }

    /**
     * Sets the size, in px, of every compound drawable, now and for the ones set later.
     */
    fun setDrawableSize(width: Int, height: Int) {
        drawableWidth = width
        drawableHeight = height
        applyDrawableSize()
    }

    private fun applyDrawableSize() {
        val relative = compoundDrawablesRelative
        if (relative[0] != null || relative[2] != null) {
            setCompoundDrawablesRelative(relative[0], relative[1], relative[2], relative[3])
        } else {
            val drawables = compoundDrawables
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        }
    }

    private fun resize(drawable: Drawable?) {
        // Zero until a size is known (also while the TextView constructor runs).
        if (drawable != null && drawableWidth > 0 && drawableHeight > 0) {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight)
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        resize(left)
        resize(top)
        resize(right)
        resize(bottom)
        super.setCompoundDrawables(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        resize(start)
        resize(top)
        resize(end)
        resize(bottom)
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
