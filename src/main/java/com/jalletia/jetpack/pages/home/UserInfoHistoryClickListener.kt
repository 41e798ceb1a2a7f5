/*
 * Opens the history list for a user when the view is clicked, with a time-based guard against
 * repeated clicks.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

/**
 * Throttle state is read from and written to target.lastClickTime, not the clicked view v. target
 * must be a TextView, or the cast throws ClassCastException.
 */
class UserInfoHistoryClickListener constructor(private val target: View, private val time: Long, private val user: RecommendUser) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.lastClickTime
        // Ignore repeated clicks within [time] ms, except on checkable views
        if (currentTime - lastTime > time || target is Checkable) {
            // Only accepted clicks update the timestamp, so each window starts from the last click
            // that got through.
            target.lastClickTime = currentTime
            HistoryListActivity.start((target as TextView).context, user)
        }
    }
}
