package com.jalletia.jetpack.util.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The bubble shown while a voice message is recorded: volume bars that follow the microphone
 * level ([addVoiceSize]), an optional hint ([setContent]) and a red "release to cancel" look
 * ([setCancel]).
 */
class WXVoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    private val levels = IntArray(BAR_COUNT)
    private var content: String? = null
    private var cancel = false
    private val rect = RectF()

    /** Adds the latest volume (0 to 150); the bars scroll left. */
    fun addVoiceSize(volume: Int) {
        System.arraycopy(levels, 1, levels, 0, BAR_COUNT - 1)
        levels[BAR_COUNT - 1] = volume.coerceIn(0, MAX_VOLUME)
        invalidate()
    }

    fun setContent(text: String?) {
        content = text
        invalidate()
    }

    fun setCancel(cancel: Boolean) {
        this.cancel = cancel
        invalidate()
    }

    /** Recording ended: the bars and the hint are cleared. */
    fun quit() {
        levels.fill(0)
        content = null
        cancel = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bubblePaint.color = if (cancel) Color.parseColor("#FA5151") else Color.parseColor("#95EC69")
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = height / 4f
        canvas.drawRoundRect(rect, radius, radius, bubblePaint)
        val barWidth = width / (BAR_COUNT * 2f + 1)
        val centerY = height / 2f
        for (i in 0 until BAR_COUNT) {
            val barHeight = (height / 2f) * (0.15f + 0.85f * levels[i] / MAX_VOLUME)
            val left = barWidth * (i * 2 + 1)
            canvas.drawRect(left, centerY - barHeight / 2, left + barWidth, centerY + barHeight / 2, barPaint)
        }
        content?.let { canvas.drawText(it, width / 2f, height - textPaint.textSize / 2, textPaint) }
    }

    private companion object {
        const val BAR_COUNT = 12
        const val MAX_VOLUME = 150
    }
}
