/*
 * Flips a History item's isLiked flag and refreshes its adapter row, passing the new liked state
 * as the payload. The UserInfoPop extension runs inside the popup's scope.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.utils.scope
import com.jalletia.jetpack.pages.user.History
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.notifyHistoryLike(pop: UserInfoPop,history : History,position : Int) {
        // Any value other than N becomes N.
        if(history.isLiked == "N"){
            history.isLiked = "Y"
        }else{
            history.isLiked = "N"
        }
        pop.adapter.notifyItemChanged(position,history.isLiked == "Y")
    }

fun UserInfoPop.notifyHistoryLike(history: History, position: Int) {
    scope {
        notifyHistoryLikeBody(this@notifyHistoryLike, history, position)
    }
}
