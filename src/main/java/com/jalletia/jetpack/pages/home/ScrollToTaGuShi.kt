/*
 * Jumps without animation to the stored offset's y plus the parent height, so y 300 and height 800
 * give 1100.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

suspend fun scrollToTaGuShi(
    scrollState: ScrollState,
    taGuShiOffset: MutableState<Offset>,
    parentSize: MutableState<IntSize>,
) {
    scrollState.scrollTo(taGuShiOffset.value.y.toInt() + parentSize.value.height)
}
