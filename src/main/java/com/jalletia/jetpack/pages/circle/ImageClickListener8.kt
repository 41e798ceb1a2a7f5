/*
 * Click listener that calls the adapter's showImagePop with the image list and fixed index 2,
 * skipping clicks that come too soon after the previous accepted one.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import java.util.ArrayList

class ImageClickListener8(
    private val target: View,
    private val time: Long,
    private val adapter: DongTaiAdapter,
    private val image: ArrayList<String>
) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A Checkable target passes even if it was clicked a moment ago, because the ||
        // short-circuits the time comparison.
        if (currentTime -target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            val view = target as ShapeableImageView
            adapter.showImagePop(image, 2)
        }
    }
}
