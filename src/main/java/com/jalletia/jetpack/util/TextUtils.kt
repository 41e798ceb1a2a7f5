package com.jalletia.jetpack.util

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Topic styling: each "#topic#" in a story's text is drawn in the topic colour.
 */
object TextUtils {

    private val TOPIC = Regex("#[^#\\n]+#")
    private val TOPIC_COLOR = Color.parseColor("#FF5C8A")

    /** Shows [text] in [textView] with its topics coloured. */
    fun setTopicTxt(context: Context?, textView: TextView?, text: String?) {
        textView ?: return
        val content = text ?: ""
        val spannable = SpannableString(content)
        TOPIC.findAll(content).forEach {
            spannable.setSpan(ForegroundColorSpan(TOPIC_COLOR), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /** Colours the topics in text being edited, in place (the cursor stays where it is). */
    fun setTopicTxtForEdit(context: Context?, editable: Editable?, text: String?) {
        editable ?: return
        editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).forEach { editable.removeSpan(it) }
        TOPIC.findAll(editable).forEach {
            editable.setSpan(ForegroundColorSpan(TOPIC_COLOR), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
