/*
 * Opens HistoryListActivity for the given user when its TextView is tapped, with at least time ms
 * required between accepted taps.
 */
package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser

internal class HistoryListClickListener(
    private val singleClick: View,
    private val time: Long,
    private val user: RecommendUser,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            (singleClick as TextView).apply {
                // The context here is the TextView's own Context, reached inside apply, because
                // this listener holds no Context of its own.
                HistoryListActivity.start(context, user)
            }
        }
    }
}
