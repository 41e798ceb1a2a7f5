/*
 * Throttled click listener that opens a ReportPop for the user, hosted by the context of the given
 * UserInfoPop.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RecommendUser
import com.lxj.xpopup.XPopup

internal class ReportClick(
    private val target: View,
    private val time: Long,
    private val pop: UserInfoPop,
    private val user :RecommendUser
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click acts only if more than time milliseconds have passed since target's last
        // accepted click, or if target is Checkable.
        if (currentTimeMillis - target.lastClickTime > time
            || target is Checkable
        ) {
            target.lastClickTime = currentTimeMillis
            XPopup.Builder(pop.context).asCustom(
                ReportPop(pop.context, user.userId.toLong().toString())
            ).show()
        }
    }
    
}
