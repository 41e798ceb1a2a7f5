/*
 * Handles taps on a UserInfoPop's like control: a vipType of ORDINARY gets the VIP unlock prompt,
 * and anything else sends LIKE for pop.userId.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.UserInfo

internal class LikeClickListener(  private val clickedView: View,
    private val time: Long,private val userInfo : UserInfo?,  private val pop: UserInfoPop) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            // A null userInfo fails this check, so the LIKE request is sent.
            if (userInfo?.vipType == "ORDINARY") {
                pop.showVipUnLock()
            } else {
                pop.loveOrUnLoveOperate(pop.userId, "LIKE")
            }

        }
    }
}
