/*
 * Forwards a throttled tap on a row's operate view to the adapter's onItemOperateListener, passing
 * that row's History and position.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.DrawableTextView

/**
 * 防重复点击：回调条目操作
 */
class DongTaiOperateClick(
    private val singleClick: View,
    private val time: Long,
    private val adapter: DongTaiAdapter,
    private val history: History,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            singleClick as DrawableTextView
            // If no listener is set, nothing happens, but the timestamp above is already updated,
            // so the next tap is still throttled.
            adapter.onItemOperateListener?.invoke(history, position)
        }
    }
}
