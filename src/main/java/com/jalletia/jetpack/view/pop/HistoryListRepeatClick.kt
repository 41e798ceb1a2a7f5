/*
 * Throttled click listener that opens HistoryListActivity for the user, with the same rule as
 * HistoryListClick.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.home.HistoryListActivity

internal class HistoryListRepeatClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The gap is measured on target, not the clicked view, and the stored time is updated only
        // when a click is accepted.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            HistoryListActivity.start(target.context, user)
        }
    }
}
