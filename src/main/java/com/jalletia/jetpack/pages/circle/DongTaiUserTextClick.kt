/*
 * Applies the same routing as the avatar tap, driven from the nickname view. Types 0 and 1 pass
 * userId to UserInfoManager as OTHER_USER_INFO, all other types open XzVideoActivity, and taps
 * within time milliseconds of the last accepted one are ignored.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.DrawableTextView
import com.jalletia.jetpack.view.pop.UserInfoPop

/**
 * 防重复点击：查看用户信息（昵称）
 */
class DongTaiUserTextClick(
    private val singleClick: View,
    private val time: Long,
    private val history: History
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            // The view must be a DrawableTextView, or this cast throws.
            singleClick as DrawableTextView
            when (history.type) {
                0, 1 -> {
                    UserInfoManager.setData("${history.userId}", UserInfoPop.TYPE.OTHER_USER_INFO)
                }
                else -> {
                    XzVideoActivity.start(singleClick.context)
                }
            }
        }
    }
}
