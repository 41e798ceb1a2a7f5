/*
 * Debounced click handler that passes the record and its adapter position to the adapter's
 * optional operate callback and does nothing else itself.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.view.DrawableTextView

class OperateClickListener(private val clickedView: View, private val time: Long,private val adapter: ToppicDongTaiAdapter,private val history: TopicHistoryModel.Record,private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            // clickedView must be a DrawableTextView, or this cast throws ClassCastException
            // before the callback runs.
            val view =clickedView as DrawableTextView
            // If no callback is set, the click does nothing, but the timestamp above has already
            // been updated.
            adapter.onItemOperateListener?.invoke(history,position)
        }
    }
}
