package com.jalletia.jetpack.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.hurryyu.bestchooser.ChooserView
import com.jalletia.jetpack.R

/**
 * One option of the sex chooser: a picture (app:payment_image_src) with its name
 * (app:payment_name) centred under it. Choosing and the chosen look come from ChooserView.
 */
class SexChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChooserView(context, attrs) {

    private val image: Drawable?
    private val name: String
    private val gap: Int
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        color = 0xFF333333.toInt()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SexChooseView)
        image = typedArray.getDrawable(R.styleable.SexChooseView_payment_image_src)
        name = typedArray.getString(R.styleable.SexChooseView_payment_name) ?: ""
        typedArray.recycle()
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val imageWidth = image?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        val imageHeight = image?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        val textHeight = if (name.isEmpty()) 0 else (textPaint.fontMetrics.let { it.descent - it.ascent }).toInt()
        val contentWidth = maxOf(imageWidth, textPaint.measureText(name).toInt())
        val contentHeight = imageHeight + (if (textHeight > 0) gap + textHeight else 0)
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = (paddingLeft + width - paddingRight) / 2
        var top = paddingTop
        image?.let {
            val w = it.intrinsicWidth.coerceAtLeast(0)
            val h = it.intrinsicHeight.coerceAtLeast(0)
            it.setBounds(centerX - w / 2, top, centerX - w / 2 + w, top + h)
            it.draw(canvas)
            top += h + gap
        }
        if (name.isNotEmpty()) {
            canvas.drawText(name, centerX.toFloat(), top - textPaint.fontMetrics.ascent, textPaint)
        }
    }
}
