/*
 * Sends a LIKE for the shown user through UserInfoActivity.likeUser when its TextView is tapped,
 * using the same debounce as DislikeClickListener.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

internal class LikeClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: UserInfoActivity,
    private val user: RecommendUser,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A Checkable view bypasses the interval, and any other view needs more than time ms since
        // its last accepted tap.
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as TextView).apply {
                activity.likeUser("LIKE", user.userId)
            }
        }
    }
}
