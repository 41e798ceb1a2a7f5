/*
 * Throttled () -> Unit click handler that copies the view model's paths into a new list and shows
 * an XPopup image preview on the current activity, starting at index.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.PreviewImgsPop
import com.lxj.xpopup.XPopup

class PreviewPicsClick(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: InproveInfoViewModel,
    private val index: Int
) :
    Function0<Unit> {
    override fun invoke() {
        // Ignore clicks within `time` ms of the last handled one
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.value) {
            // A fresh list, so later changes to the view model's paths don't alter the list
            // already handed to the popup.
            val arrayList = ArrayList<String>()
            viewModel.paths.forEach {
                arrayList.add(it)
            }
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(
                    PreviewImgsPop(
                        KtxActivityManger.currentActivity!!,
                        arrayList,
                        index
                    )
                )
                .show()
            // Updated only after show() returns, so an exception while building the popup leaves
            // the next tap unthrottled.
            lastClickTime.value = currentTime
        }
    }
}
