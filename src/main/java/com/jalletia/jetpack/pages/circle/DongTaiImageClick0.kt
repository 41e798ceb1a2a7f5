/*
 * Shows the image preview popup for a feed entry's picture list, starting at the first picture,
 * and drops taps within time milliseconds of the last accepted one.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.HistoryImg

/**
 * 防重复点击：预览第一张图片
 */
class DongTaiImageClick0(private val singleClick: View, private val time: Long,private val adapter: DongTaiAdapter,private val images :ArrayList<HistoryImg>) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as ShapeableImageView
           // Null URLs become empty strings rather than being dropped, so list indices still match
           // the picture slots.
           adapter.showImagePop(ArrayList(images.map { it.imageUrl ?: "" }), 0)
        }
    }
}
