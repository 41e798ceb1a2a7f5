package com.jalletia.jetpack.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * dp/sp/px conversion and the screen's size, from the display metrics (the context's when one is
 * given, else the system's).
 */
object PixUtil {

    private val metrics get() = Resources.getSystem().displayMetrics

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dp(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    fun px2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    fun getSP(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    /** Screen width in px. */
    fun getScreenWidth(): Int = metrics.widthPixels

    /** Screen height in px. */
    fun getScreenHeight(): Int = metrics.heightPixels

    /** Screen width in dp. */
    fun screenWidthDp(): Int = (metrics.widthPixels / metrics.density).toInt()

    /** Status bar height in px (0 when the system does not say). */
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
