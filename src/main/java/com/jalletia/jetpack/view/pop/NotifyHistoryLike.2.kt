package com.jalletia.jetpack.view.pop

import com.drake.net.utils.scope
import com.jalletia.jetpack.pages.user.History

/**
 * Inside the scope block `this` is the scope, so the pop is passed through the label.
 */
fun UserInfoPop.notifyHistoryLike(history: History, position: Int) {
    scope {
        notifyHistoryLikeBody(this@notifyHistoryLike, history, position)
    }
}
