/*
 * Opens the user info view for a comment's author when the avatar is tapped, throttled per view.
 * The time of the last accepted tap is stored on clickedView, so repeat taps are dropped until
 * more than time milliseconds have passed. If the author id matches the cached user, the self view
 * opens; otherwise the other-user view opens with the author and story ids.
 */
package com.jalletia.jetpack.pages.detail

import android.view.View
import android.widget.Checkable

import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

/**
 * Opens the commenter's user info, ignoring repeated clicks within [time] milliseconds.
 */
class AvatarClickListener(private val clickedView: View, private val time: Long, private val item: HistoryDetailComment.Comment?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime: Long = System.currentTimeMillis()
        val lastClickTime = clickedView.lastClickTime
        val elapsedTime = currentClickTime - lastClickTime
        // With time 500 and a last tap at 1000, a tap at 1400 is ignored and one at 1600 goes
        // through; Checkable views skip this check.
        if (elapsedTime > time || clickedView is Checkable) {
            clickedView?.lastClickTime = currentClickTime
            val avatarImg = clickedView as ShapeableImageView

            if (item?.userId.toString() == CacheUtil.user?.id) {
                UserInfoManager.setData(
                    CacheUtil.user?.id ?: "",
                    UserInfoPop.TYPE.SELF_USER_INFO
                )
            } else {
                UserInfoManager.setData(
                    item?.userId.toString(),
                    UserInfoPop.TYPE.OTHER_USER_INFO,
                    item?.storyId.toString(),

                    )
            }
        }
    }
}
