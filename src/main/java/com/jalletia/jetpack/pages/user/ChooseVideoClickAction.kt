/*
 * Wraps viewModel.chooseVideo as a throttled click: it runs, and stores the current time in
 * lastClickTime, only when at least time milliseconds have passed since the stored value.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

class ChooseVideoClickAction(private val time: Int,private val lastClickTime: MutableState<Long>,private val viewModel: InproveInfoViewModel):()->Unit {
    //距上次点击不足time毫秒时忽略本次点击
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.value) {
            viewModel.chooseVideo()
            lastClickTime.value = currentTime
        }
    }
}
