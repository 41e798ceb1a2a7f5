/*
 * Debounced click handler that asks the adapter to show its image popup for the list of image
 * strings it was built with.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import java.util.ArrayList

class ShowImageClickListener(private val clickedView: View, private val time: Long,  private val adapter: ToppicDongTaiAdapter,val  images: ArrayList<String>) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            val view =clickedView as ShapeableImageView
            // The start index is always 0, so the popup opens on the first image no matter which
            // view was tapped.
            adapter.showImagePop(images, 0)
        }
    }
}
