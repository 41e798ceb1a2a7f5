/*
 * Debounced click callback that opens the media picker for at most four items, minus those already
 * held in the view model's paths.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel

class SelectMediaClick(private var time: Int, private var lastClickTime: MutableState<Long>, private var viewModel: SendHistoryViewModel): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Returns unless at least time milliseconds have passed since the last accepted click. For
        // example, with time 500, last 1000 and now 1400, 900 < 1000, so the click is dropped.
        if (currentTime - time < lastClickTime.value) {
            return
        }
        if (viewModel.paths.size == 0){
            SelectMediaHistoryActivity.start(KtxActivityManger.currentActivity!!,4, true)
        }else{
            // With 1 path already chosen, the picker is asked for 3 more. The extra trailing
            // argument is passed only on this branch.
            SelectMediaHistoryActivity.start(KtxActivityManger.currentActivity!!,4 - viewModel.paths.size, true,1)
        }
        // Stamped only after a launch, so dropped clicks do not extend the wait.
        lastClickTime.value = currentTime
    }
}
