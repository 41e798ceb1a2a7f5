/*
 * Closes the UserInfoActivity when its ImageView is tapped, and ignores taps that come within time
 * ms of the previous accepted one.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.ext.lastClickTime
internal class FinishClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: UserInfoActivity,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            // Stamping the view here is what causes the next tap inside the window to be dropped.
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as ImageView).apply {
                activity.finish()
            }
        }
    }
}
