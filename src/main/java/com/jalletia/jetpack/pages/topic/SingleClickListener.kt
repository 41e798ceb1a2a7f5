package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.getLastClickTime
import com.jalletia.jetpack.ext.setLastClickTime

class SingleClickListener(
    private val thisSingleClick: View,
    private val time: Long,
    private val activity: TopicSearchDetailActivity
) : View.OnClickListener {
    // Ignore repeated clicks within `time` ms, unless the view is Checkable

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The stamp is kept on thisSingleClick, not on v; Checkable views skip the time window, so
        // every click finishes.
        if (currentTime - thisSingleClick.getLastClickTime() > time || thisSingleClick is Checkable) {
            thisSingleClick.setLastClickTime(currentTime)
            activity.finish()
        }
    }
}
