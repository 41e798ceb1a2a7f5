package com.jalletia.jetpack.util.util

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.jalletia.jetpack.base.AppConfig

/** true: VISIBLE, false: GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hidden but still taking its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Runs [action] with the new text after each change. */
fun TextView.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** Click listener that drops clicks coming within [interval] ms of the last accepted one. */
fun View.setDebounceClickListener(interval: Long = 800, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last > interval) {
            last = now
            action(it)
        }
    }
}

private val extGson = Gson()

/** This object as JSON. */
fun Any?.toJson(): String = extGson.toJson(this)

/** Debug log line, written only when [AppConfig.isLogEnable]. */
fun logd(msg: String, tag: String = "jetpack") {
    if (AppConfig.isLogEnable) Log.d(tag, msg)
}
