/*
 * Builds a BodyRequest configuration that sets a map body describing an unlock purchase, for
 * callers to apply to a request.
 */
package com.jalletia.jetpack.pages.video

import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.VideoListModel

fun unlockRequestBlock(
    unlockAll: Boolean,
    videoListModel: VideoListModel? = null
): BodyRequest.() -> Unit = {
    setBody(HashMap<String, Any?>().apply {
        this["buyType"] = if (unlockAll) 1 else 2
        // Without a model, the body holds only buyType.
        videoListModel?.let { put("playId", it.playId) }
        if (!unlockAll) {//解锁单集
            videoListModel?.let {
                put("playSubId", it.playSubId)
            }
        }
    }
    )
}
