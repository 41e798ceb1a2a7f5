package com.jalletia.jetpack.view.pinedittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jalletia.jetpack.util.PixUtil

/**
 * Base of the PIN fields (the code of the PinEditText widget the app kept under its own package
 * was not kept with it; this is written from SquarePinField): an EditText that takes at most
 * numberOfFields characters and leaves the drawing of each field to its subclass.
 */
open class PinField : AppCompatEditText {

    var numberOfFields = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }
    protected var singleFieldWidth = 0
    var distanceInBetween = -1f
    protected val defaultDistanceInBetween = PixUtil.dp2px(10f).toFloat()
    var lineThickness = PixUtil.dp2px(1f).toFloat()
    var highLightThickness = PixUtil.dp2px(2f).toFloat()
    private var cursorEnabled = true

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    protected val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.parseColor("#F6F6F6") }
    protected val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        init()
    }

    private fun init() {
        background = null
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        hintPaint.color = currentHintTextColor
        hintPaint.textSize = textSize
        fieldPaint.color = Color.parseColor("#DDDDDD")
        fieldPaint.strokeWidth = lineThickness
        highlightPaint.color = Color.parseColor("#333333")
        highlightPaint.strokeWidth = highLightThickness
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = PixUtil.dp2px(56f) * numberOfFields
        val width = resolveSize(defaultWidth, widthMeasureSpec)
        singleFieldWidth = width / numberOfFields
        setMeasuredDimension(width, resolveSize(singleFieldWidth, heightMeasureSpec))
    }

    /** Keeps the caret at the end: fields are filled in order. */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    protected fun getCharAt(i: Int): Char? = text?.getOrNull(i)

    protected open fun highlightAllFields(): Boolean = false

    protected fun shouldDrawHint(): Boolean = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    fun isCursorEnabled(): Boolean = cursorEnabled

    fun setCursorEnabled(enabled: Boolean) {
        cursorEnabled = enabled
        invalidate()
    }

    protected fun drawCursor(canvas: Canvas?, x: Float, top: Float, bottom: Float, paint: Paint) {
        canvas?.drawLine(x, top, x, bottom, paint)
    }

    /** Runs [draw] for the field the next character goes into while the field has focus. */
    protected fun highlightLogic(index: Int, textLength: Int?, draw: () -> Unit) {
        if (hasFocus() && index == (textLength ?: 0)) draw()
    }
}
