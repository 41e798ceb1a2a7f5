/*
 * Handles a tap on a list item by passing the item's user id to the user info manager as another
 * user's info, after filtering out repeated taps.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.view.pop.UserInfoPop

/**
 * 列表项点击事件回调
 */
private class ReservationItemClick(private val time: Int, private val lastClickTime: MutableState<Long>, private val item: RecommendUser) :Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        val current=System.currentTimeMillis()
        // For example, with time 500 and a last accepted tap at 1000, a tap at 1400 is dropped.
        if (current-time< lastClickTime.value){
            //过滤重复的点击
            return
        }
        UserInfoManager.setData(item.userId,UserInfoPop.TYPE.OTHER_USER_INFO)
        lastClickTime.value=current
    }
}
