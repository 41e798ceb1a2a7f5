/*
 * A function object that forwards a tapped history item to UserInfoActivity.showHistory, passing
 * the bean first and the position second.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.pages.user.History

internal class ShowHistoryLambda(private val activity: UserInfoActivity) :
    (Int, History) -> Unit {

    override fun invoke(position: Int, bean: History) {
        activity.showHistory(bean, position)
    }

}
