/*
 * Removes the image at index through viewModel.reomvePath, ignoring any click that comes less than
 * time milliseconds after the last accepted one, whose timestamp lastClickTime holds.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState

class RemoveImageClickAction(private val time: Int,private val lastClickTime: MutableState<Long>,private val viewModel: InproveInfoViewModel,private val index: Int):()->Unit {
    //距上次点击不足time毫秒时忽略本次点击
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.value) {
            viewModel.reomvePath(index)
            lastClickTime.value = currentTime
        }
    }
}
