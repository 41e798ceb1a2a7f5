/*
 * Dismisses the pop on click unless the view's last recorded click is within time milliseconds;
 * Checkable views always pass.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime

class SingleClickListener(
    private val singleClick: View,
    private val time: Long,
    private val pop: UserInfoPop
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // With time 500, a click 400 ms after the last one is dropped.
        if (nowTime - singleClick.lastClickTime > time ||
            singleClick is Checkable
        ) {
            singleClick.lastClickTime = nowTime
            pop.dismiss()
        }
    }
}
