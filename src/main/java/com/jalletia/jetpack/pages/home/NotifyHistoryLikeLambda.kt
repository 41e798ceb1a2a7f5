/*
 * A function object that passes a history item's position and bean to
 * UserInfoActivity.notifyHistoryLike unchanged.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.pages.user.History

internal class NotifyHistoryLikeLambda(private val activity: UserInfoActivity) :
    (Int, History) -> Unit {

    override fun invoke(position: Int, bean: History) {
        activity.notifyHistoryLike(position, bean)
    }

}
