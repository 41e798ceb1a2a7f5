/*
 * A click listener that throttles repeated taps on singleClick. For each accepted tap, it opens
 * the adapter's image popup for images, always passing the fixed value 2 as the second argument.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
class ToppicDongTaiImageClickListener8(
    private val singleClick: View,
    private val time: Long,
    private val adapter: ToppicDongTaiAdapter,
    private val images: ArrayList<CaptureImageData>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // For example, with time 1000 and a stamp at 5000, taps up to 6000 are dropped and a tap
        // at 6001 opens the popup. Checkable views skip this check.
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime
            adapter.showImagePop(
                images,
                2
            )
        }
    }
}
