/*
 * Finishes the given activity on click, but ignores clicks that come too soon after the last
 * accepted one.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
class SingleClickListener(
    private val thisSingleClick: View,
    private val time: Long,
    private val activity: TopicSearchDetailActivity
) : View.OnClickListener {
    // Ignore repeated clicks within `time` ms, unless the view is Checkable

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Timing uses the stored view, not `v`; with time 500 and last 1000, a click at 1300 is
        // ignored.
        if (currentTime - thisSingleClick.lastClickTime > time || thisSingleClick is Checkable) {
            thisSingleClick.lastClickTime = currentTime
            activity.finish()
        }
    }
}
