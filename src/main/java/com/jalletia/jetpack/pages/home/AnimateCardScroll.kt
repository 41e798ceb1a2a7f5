/*
 * Smoothly scrolls down by one card: cardHeight goes through PixUtil.dp2px, and when it is zero or
 * negative, 576 is used instead.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import com.jalletia.jetpack.util.PixUtil
suspend fun animateCardScroll(
    cardHeight: Float,
    scrollState: ScrollState,
    context: Context,
) {
    if (cardHeight > 0) {
        scrollState.animateScrollBy(PixUtil.dp2px(context, cardHeight).toFloat())
    } else {
        scrollState.animateScrollBy(PixUtil.dp2px(context, 576F).toFloat())
    }
}
