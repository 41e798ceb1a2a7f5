/*
 * Shows a ReportBlackPop for the user when the view is clicked, throttled in the same way as the
 * other UserInfo click listeners.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.view.pop.ReportBlackPop
import com.lxj.xpopup.XPopup

/**
 * The stored context builds both the XPopup and the popup itself. The context of the clicked view
 * v is never used.
 */
class UserInfoReportClickListener constructor(private val target: View, private val time: Long, private val context: Context, private val user: RecommendUser) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = target.lastClickTime
        // Ignore repeated clicks within [time] ms, except on checkable views
        if (currentTime - lastTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            // userId is parsed with toLong, which throws NumberFormatException if it is not a
            // whole number. The popup also receives the fixed value 1.
            XPopup.Builder(context).asCustom(ReportBlackPop(context, user.userId.toLong(), 1)).show()
        }
    }
}
