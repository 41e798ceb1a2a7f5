/*
 * Opens the topic screen on the current activity, ignoring clicks within time milliseconds (800 by
 * default) of the last accepted click recorded on singleClick, unless singleClick is Checkable.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.topic.TopicActivity

class SingleClickListener(
    private val singleClick: View,
    private val time: Long = 800
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if ((currentTimeMillis - singleClick.lastClickTime) > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            TopicActivity.start(KtxActivityManger.currentActivity!!)
        }
    }
}
