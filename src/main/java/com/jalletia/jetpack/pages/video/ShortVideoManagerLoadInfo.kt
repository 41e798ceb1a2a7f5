/*
 * Fetches details for ShortVideoManager.mVideoId and stores them, then empties the shared video
 * list and reloads it from maxPage; exceptions are only logged.
 */
package com.jalletia.jetpack.pages.video

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.drake.net.internal.NetDeferred

internal suspend fun loadVideoInfo() {
    try {
        val info = coroutineScope {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                requestVideoInfo("/resource/app/shortPlay/info/${ShortVideoManager.mVideoId}")
            })
        }.await()
        ShortVideoManager.mVideoInfo = info
        ShortVideoManager.canRefresh = ShortVideoManager.minPage > 1
        // Clearing first means the reload that follows starts from an empty list instead of
        // merging into old entries.
        ShortVideoManager.videoList.clear()
        ShortVideoManager.getVideoList(ShortVideoManager.maxPage)
    } catch (ex: Exception) {
        LogUtils.d(ex.message)
    }
}
