/*
 * Draws a row of PIN slots as rectangles, with rounded corners when a corner radius is set, on top
 * of the input state that PinField supplies. Constructors that receive an AttributeSet read the
 * cornerRadius attribute once through initParams; the context-only constructor keeps the radius at
 * 0. onDraw then walks each slot in order, drawing the background, outline, character or hint,
 * cursor and highlight, all through the shared drawRect helper.
 */
package com.jalletia.jetpack.view.pinedittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.jalletia.jetpack.R
import com.jalletia.jetpack.util.PixUtil
class SquarePinField: PinField {
    private var cornerRadius: Float = 0f
    /**
     * Converted from 5dp to pixels once; the cursor is inset by this amount at both its top and
     * bottom ends.
     */
    private val cursorPadding = PixUtil.dp2px(5f)

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet): super(context, attr) {
        initParams(attr)
    }
    constructor(context: Context, attr: AttributeSet, defStyle: Int): super(context, attr, defStyle) {
        initParams(attr)
    }

    /**
     * A positive radius gives a rounded rectangle with equal x and y radii; zero or a negative
     * value gives a plain rectangle. A null canvas draws nothing.
     */
    private fun drawRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float, paint: Paint?) {
        if (cornerRadius > 0)
            canvas?.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
        else
            canvas?.drawRect(left, top, right, bottom, paint)
    }

    private fun initParams(attr: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.SquarePinField,
            0,
            0
        )
        // The finally block recycles the TypedArray even if reading the dimension throws.
        try {
            // If the attribute is absent the current value 0 is kept.
            setCornerRadius(array.getDimension(R.styleable.SquarePinField_cornerRadius, cornerRadius))
        } finally {
            array.recycle()
        }
    }

    /**
     * invalidate() triggers a redraw so the new radius shows up.
     */
    private fun setCornerRadius(value: Float) {
        cornerRadius = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until numberOfFields) {
            val x = singleFieldWidth * i
            // -1f means no spacing was set, so the default is used. For example, with
            // singleFieldWidth 100, a gap of 20 and i = 1: x = 100, left = 110, right = 190.
            val paddingRight = if (distanceInBetween != -1f) distanceInBetween else defaultDistanceInBetween
            val left = x + paddingRight / 2f
            val right = x + singleFieldWidth - paddingRight / 2f
            val bottom = height.toFloat()

            val textX = (right - left) / 2f + left
            // Vertical centre plus line thickness plus a quarter of the text size lowers the
            // baseline. For example, height 100, lineThickness 2 and textSize 40 give 50 + 2 + 10
            // = 62.
            val textY = (bottom - 0f) / 2f + 0f + lineThickness + textPaint.textSize / 4

            val char = getCharAt(i)

            // The fill is drawn first, so the outline and text paint over it.
            drawRect(canvas, left, 0f, right, bottom, fieldBgPaint)
            if (highlightAllFields() && hasFocus())
                drawRect(canvas, left, 0f, right, bottom, highlightPaint)
            else
                drawRect(canvas, left, 0f, right, bottom, fieldPaint)

            char?.let { canvas.drawText(it.toString(), textX, textY, textPaint) }

            if (shouldDrawHint()) {
                this.hint.getOrNull(i)?.let { canvas.drawText(it.toString(), textX, textY, hintPaint) }
            }

            // The cursor goes in the slot whose index equals the text length, which is the next
            // empty slot. Null text counts as length 0.
            if (hasFocus() && i == text?.length ?: 0 && isCursorEnabled()) {
                drawCursor(canvas, textX, cursorPadding + highLightThickness + 0f, bottom - (cursorPadding + highLightThickness), highlightPaint)
            }

            // This runs last, so any highlight outline it draws sits above everything else in the
            // slot.
            highlightLogic(i, text?.length) {
                drawRect(canvas, left, 0f, right, bottom, highlightPaint)
            }
        }
    }
}
