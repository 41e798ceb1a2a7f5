/*
 * Posts a like for one story comment on the IO dispatcher and suspends until it completes,
 * discarding the response body.
 */
package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred

internal class LikeCoroutine(private val storyId: Int, private val commentId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The fresh SupervisorJob replaces the scope's job as parent, so a failure does not cancel
        // the scope, but it is still rethrown from await.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostStringRequest(
                path = "/message/app/storyComment/like",
                tag = null,
                block = LikeParamsBlock(storyId = storyId, commentId = commentId)
            )()
        }).await()
    }
}
