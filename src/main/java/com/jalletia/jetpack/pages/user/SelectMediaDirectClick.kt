/*
 * Debounced click callback that opens the media picker for up to four items, sharing its
 * last-click time with the caller through a MutableState.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity

class SelectMediaDirectClick(private var time: Int, private var lastClickTime: MutableState<Long>): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Returns unless at least time milliseconds have passed since the last accepted click.
        if (currentTime - time < lastClickTime.value) {
            return
        }
        SelectMediaHistoryActivity.start(KtxActivityManger.currentActivity!!,4, true)
        lastClickTime.value = currentTime
    }
}
