/*
 * Stamps the shared click time, but only when at least time milliseconds have passed since the
 * last stamp.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

class ClickThrottleUpdater(private val time: Int, private val lastClickTime: MutableState<Long>) :
    () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        if (curTime - time >= lastClickTime.value) {
            lastClickTime.value = curTime
        }
    }
}
