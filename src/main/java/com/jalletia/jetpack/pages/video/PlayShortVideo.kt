/*
 * Builds an episode play path from playSubId, then page, and posts it, suspending the caller until
 * the request finishes or throws.
 */
package com.jalletia.jetpack.pages.video

import com.drake.net.Post
import com.jalletia.jetpack.model.VideoListModel
import kotlinx.coroutines.CoroutineScope

// 请求剧集播放接口，忽略返回结果和异常
suspend fun CoroutineScope.playShortVideo(videoListModel: VideoListModel) {
    try {
        val path = "/resource/app/shortPlay/play/" + videoListModel.playSubId + "/" + videoListModel.page
        Post<String>(path).await()
    } catch (e: Exception) {
    }
}
