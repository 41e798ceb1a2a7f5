/*
 * Throttle-only handler: an accepted click just stamps lastClickTime, which holds back any other
 * handler sharing that state for time milliseconds.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

internal class SendHistoryThrottleAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    private fun execute() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            lastClickTime.value = currentTimeMillis
        }
    }
}
