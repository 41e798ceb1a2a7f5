package com.jalletia.jetpack.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into this view with Glide; a null or blank url clears it. */
fun ImageView.setImageUrl(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}

/**
 * Loads [url] with [placeholder] shown while it loads and [error] shown when it fails or is
 * blank (0: none).
 */
fun ImageView.setImageUrlHolder(url: String?, placeholder: Int = 0, error: Int = placeholder) {
    Glide.with(this).load(if (url.isNullOrBlank()) null else url)
        .placeholder(placeholder)
        .error(error)
        .into(this)
}
