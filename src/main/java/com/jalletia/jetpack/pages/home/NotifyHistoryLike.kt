/*
 * Toggles a history item's like state. The suspend variant picks the like or unlike path from the
 * current flag and awaits the request on IO. Then, on Main, it flips the flag and refreshes that
 * row.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.pages.user.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.drake.net.internal.NetDeferred

fun UserInfoActivity.notifyHistoryLike(history: History, position: Int) {
    // Any value other than "N" counts as liked and becomes "N".
    if (history.isLiked == "N") {
        history.isLiked = "Y"
    } else {
        history.isLiked = "N"
    }

    // The payload is true when the item is now liked, so the adapter can apply a partial update.
    adapter.notifyItemChanged(position, history.isLiked == "Y")
}

internal suspend fun CoroutineScope.notifyHistoryLike(
    history: History,
    activity: UserInfoActivity,
    position: Int
) {
    // The path is read from the flag before the flip, which is why the flip must follow the
    // request.
    val path = if (history.isLiked == "N") {
        "/member/app/userStory/like/${history.storyId}"
    } else {
        "/member/app/userStory/unlike/${history.storyId}"
    }

    val httpRequest = NetDeferred(async(Dispatchers.IO + Job()) {
        postNotifyHistoryLike(path)
    })

    httpRequest.await()

    withContext(Dispatchers.Main) {
        activity.notifyHistoryLike(history, position)
    }
}
