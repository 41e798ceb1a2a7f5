package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.runtime.MutableState

/**
 * 重复点击拦截
 */
class ClickThrottle(
    private val time: Int,
    private val lastClickTime: MutableState<Long>
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Records this click only when at least time ms have passed since the last one; otherwise
        // nothing changes.
        if (currentTime - time >= lastClickTime.value) {
            lastClickTime.value = currentTime
        }
    }
}
