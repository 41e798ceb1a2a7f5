package com.jalletia.jetpack.pages.home

import android.view.View

/**
 * Whether taps on the view are handled; a view switched off with isClickEnabled = false ignores
 * taps until ClickEnableUtils.enableDelay switches it back on.
 */
var View.isClickEnabled: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

/**
 * 防止重复点击：点击后先禁用，延时后恢复
 */
object ClickEnableUtils {
    private const val DELAY_MILLIS = 1000L

    fun enableDelay(view: View, delayMillis: Long = DELAY_MILLIS) {
        view.postDelayed({ view.isClickEnabled = true }, delayMillis)
    }
}
