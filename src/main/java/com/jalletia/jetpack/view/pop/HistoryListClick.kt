/*
 * Throttled click listener that opens HistoryListActivity for the given user.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.home.HistoryListActivity

internal class HistoryListClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500 and a last click at 1000, a click at 1400 is dropped and one at 1600 goes
        // through; Checkable targets always pass.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            HistoryListActivity.start(target.context, user)
        }
    }
}
