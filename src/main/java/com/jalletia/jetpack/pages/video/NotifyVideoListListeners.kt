/*
 * Pushes a loaded page of video records to every listener registered in ShortVideoManager, on the
 * main thread.
 */
package com.jalletia.jetpack.pages.video

import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.VideoListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyVideoListListeners(data: PageListModel<VideoListModel>, mIndex: Int, isLoadMore: Boolean) {
    withContext(Dispatchers.Main) {
        ShortVideoManager.listeners.values.forEach {
            // Each listener receives its own mutable copy of the records.
            it.notifyData(isLoadMore, data.records.orEmpty().toMutableList(), mIndex)
        }
    }
}
