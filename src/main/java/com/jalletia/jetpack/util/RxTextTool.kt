package com.jalletia.jetpack.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Builds styled text piece by piece: getBuilder starts with a first piece, each append adds one,
 * and the setters style the latest piece.
 */
object RxTextTool {

    fun getBuilder(text: CharSequence, context: Context? = null): Builder = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder()
        private var text: CharSequence = text
        private var foregroundColor: Int? = null
        private var quoteColor: Int? = null
        private var bold = false
        private var underline = true
        private var clickSpan: ClickableSpan? = null

        fun append(text: CharSequence): Builder {
            applyLast()
            this.text = text
            return this
        }

        fun setForegroundColor(color: Int): Builder = apply { foregroundColor = color }

        /** Background behind a clickable piece while it is pressed. */
        fun setQuoteColor(color: Int): Builder = apply { quoteColor = color }

        fun setBold(): Builder = apply { bold = true }

        fun setUnderline(underline: Boolean): Builder = apply { this.underline = underline }

        fun setClickSpan(span: ClickableSpan): Builder = apply { clickSpan = span }

        /** The whole text. */
        fun create(): SpannableStringBuilder {
            applyLast()
            return builder
        }

        /** Shows the text in [textView], with its links clickable. */
        fun into(textView: TextView) {
            val result = create()
            if (result.getSpans(0, result.length, ClickableSpan::class.java).isNotEmpty()) {
                textView.movementMethod = LinkMovementMethod.getInstance()
                quoteColorOfLinks?.let { textView.highlightColor = it }
            }
            textView.text = result
        }

        /** Drops the text built so far once its screen is gone. */
        fun release() = builder.clear()

        private var quoteColorOfLinks: Int? = null

        private fun applyLast() {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
            clickSpan?.let { span ->
                val noUnderline = !underline
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = span.onClick(widget)
                    override fun updateDrawState(ds: TextPaint) {
                        span.updateDrawState(ds)
                        if (noUnderline) ds.isUnderlineText = false
                    }
                }, start, end, flag)
                quoteColor?.let { quoteColorOfLinks = it }
            }
            text = ""
            foregroundColor = null
            quoteColor = null
            bold = false
            underline = true
            clickSpan = null
        }
    }
}
