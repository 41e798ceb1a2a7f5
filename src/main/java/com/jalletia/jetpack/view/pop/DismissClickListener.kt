/*
 * Closes the invite popup on click, using the same per-view throttle. A click is ignored unless
 * more than `time` ms have passed since the last accepted click on `target`, but a Checkable
 * `target` always passes.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime

/**
 * 关闭邀约
 */
class DismissClickListener(
    private val target: View,
    private val time: Long,
    val pop: InviteYhPop
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - target.lastClickTime > time) || target is Checkable) {
            target.lastClickTime = currentClickTime
            pop.dismiss()
        }
    }
}
