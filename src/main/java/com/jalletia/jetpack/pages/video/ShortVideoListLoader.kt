/*
 * Fetches one page of the short-video playlist through requestPageList and merges it into
 * ShortVideoManager's shared list. When isLoadMore is set, the records are appended and maxPage
 * becomes this page; otherwise they are prepended and minPage becomes this page. The refresh and
 * load-more flags are then recomputed and the listeners are notified. Exceptions are only logged.
 */
package com.jalletia.jetpack.pages.video

import com.blankj.utilcode.util.LogUtils
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.VideoListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.drake.net.internal.NetDeferred

internal suspend fun loadVideoList(page: Int) {
    // Read once before the request, so the merge direction matches the state at the time of the
    // call.
    val loadMore = ShortVideoManager.isLoadMore
    try {
        val data: PageListModel<VideoListModel>? = coroutineScope {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                requestPageList("/resource/app/shortPlay/page") {
                    val map = HashMap<String, Any?>()
                    map["page"] = page
                    map["size"] = ShortVideoManager.size
                    map["playId"] = ShortVideoManager.mVideoId
                    this.json(map)
                }
            })
        }.await()
        // A null page or empty records leaves all state unchanged and notifies nobody.
        if (data?.records?.isNotEmpty() == true) {
            ShortVideoManager.pages = data.pages
            if (loadMore) ShortVideoManager.maxPage = page else ShortVideoManager.minPage = page

            synchronized(ShortVideoManager.videoList) {
                if (loadMore) {
                    ShortVideoManager.videoList.addAll(data.records)
                } else {
                    ShortVideoManager.videoList.addAll(0, data.records)
                }
            }
            // Example: with minPage 3, maxPage 4 and pages 6, both canRefresh and canLoadMore
            // become true.
            ShortVideoManager.canRefresh = ShortVideoManager.minPage > 1
            ShortVideoManager.canLoadMore = ShortVideoManager.maxPage < ShortVideoManager.pages
            var mIndex = -1
            notifyVideoListListeners(data, mIndex, loadMore)
        }
    } catch (ex: Exception) {
        LogUtils.d(ex.message)
    }
}
