/*
 * Throttled click handler that opens UserInfoActivity for the recommended user's id, using the
 * same time-window check as LikeClickAction.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.model.RecommendUser
import kotlin.jvm.functions.Function0

class ProfileClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val index: Int,
    private val context: Context,
    private val userInfo: RecommendUser,
) : Function0<Unit> {
    override fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - time) >= lastClickTime.value) {
            // Only index 1 starts the activity, but every accepted click still records its time
            // below.
            when(index) {
                1 -> {
                    UserInfoActivity.start(context, userInfo.userId)
                }
            }
            lastClickTime.value = currentClickTime
        }
    }
}
