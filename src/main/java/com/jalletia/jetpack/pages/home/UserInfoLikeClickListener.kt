/*
 * Sends a "LIKE" for the given user when the view is clicked, throttled in the same way as the
 * other UserInfo click listeners.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

/**
 * Throttling uses target.lastClickTime, so listeners built on the same target share one window.
 */
class UserInfoLikeClickListener constructor(private val target: View, private val time: Long, private val activity: UserInfoActivity, private val user: RecommendUser) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.lastClickTime
        // Ignore repeated clicks within [time] ms, except on checkable views
        if (currentTime - lastTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            // The slide type comes first and the user id second, the reverse of likeUserRequest's
            // parameters.
            activity.likeUser("LIKE", user.userId)
        }
    }
}
