/*
 * Reacts to a throttled tap on a feed entry's avatar. For types 0 and 1 it hands the poster's
 * userId to UserInfoManager with the OTHER_USER_INFO type, and for any other type it starts
 * XzVideoActivity instead.
 */
package com.jalletia.jetpack.pages.circle

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.view.pop.UserInfoPop

/**
 * 防重复点击：查看用户信息（头像）
 */
class DongTaiUserClick(
    private val singleClick: View,
    private val time: Long,
    private val history: History
) : View.OnClickListener {

    override fun onClick(v: View) {
        val callTime = System.currentTimeMillis()
        if (callTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = callTime
            // The cast throws ClassCastException if the view is not a ShapeableImageView.
            singleClick as ShapeableImageView
            when (history.type) {
                0, 1 -> {
                    // A null userId reaches UserInfoManager as the text "null".
                    UserInfoManager.setData("${history.userId}", UserInfoPop.TYPE.OTHER_USER_INFO)
                }
                else -> {
                    XzVideoActivity.start(singleClick.context)
                }

            }
        }
    }
}
