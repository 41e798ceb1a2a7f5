/*
 * Sends a DISLIKE for the shown user through the owning UserInfoActivity when the ImageView is
 * tapped, with repeat taps inside the interval time ignored.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

internal class DislikeClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: UserInfoActivity,
    private val user: RecommendUser,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Taps within time ms of the last accepted tap on this view are ignored, unless the view
        // is Checkable.
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as ImageView).apply {
                activity.likeUser("DISLIKE", user.userId)
            }
        }
    }
}
