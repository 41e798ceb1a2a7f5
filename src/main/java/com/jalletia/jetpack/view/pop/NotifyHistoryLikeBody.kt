/*
 * Sends a like or unlike request for a story, chosen by its current isLiked flag, then updates the
 * pop.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.user.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.notifyHistoryLikeBody(pop: UserInfoPop, history: History, position: Int) {
    // Toggle: like when not yet liked, otherwise unlike
    val path = if (history.isLiked == "N") {
        "/member/app/userStory/like/${history.storyId}"
    } else {
        "/member/app/userStory/unlike/${history.storyId}"
    }
    Post<NullParamBean>(path).await()
    // The pop is updated only after the request returns, and on the main thread.
    withContext(Dispatchers.Main) {
        pop.updateHistoryLike(history, position)
    }
}
