/*
 * Smoothly scrolls the given ScrollState by a fixed 576dp, converted to pixels with PixUtil.dp2px,
 * and suspends until the animation ends, so it must be called from a coroutine.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import com.jalletia.jetpack.util.PixUtil
// 按固定的 dp 距离滚动
suspend fun scrollByScreenHeight(scrollState: ScrollState, context: Context) {
    val screenHeightDp = 576f
    val screenHeightPx = PixUtil.dp2px(context, screenHeightDp) // 转换为像素值

    // 平滑滚动
    scrollState.animateScrollBy(screenHeightPx.toFloat())
}
