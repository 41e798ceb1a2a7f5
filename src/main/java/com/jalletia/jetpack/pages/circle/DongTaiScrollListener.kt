package com.jalletia.jetpack.pages.circle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.util.AppBuryUtil

/**
 * Reports each story of the trends list once when it scrolls into view ("dynamic_exposure"); the
 * uploads run on the fragment's thread pool, so scrolling never waits for them.
 */
class DongTaiScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: NewDongTaiFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val list = fragment.getHistoryList()
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        // Adapter position 0 is the hot-topics header, so position minus one indexes list.
        for (position in maxOf(first, 1)..minOf(last, list.size)) {
            val history = list[position - 1]
            // The flag is set before queueing, so the same story is never reported twice.
            if (history.isUpload != true && (history.storyId ?: -1) > 0) {
                history.isUpload = true
                fragment.getFixThreadPool().execute {
                    val params = HashMap<String, Any?>()
                    params["event_type"] = "dynamic_exposure"
                    params["updates_id"] = history.storyId ?: 0
                    params["ts"] = System.currentTimeMillis()
                    AppBuryUtil.uploadPoint("display", params)
                }
            }
        }
    }
}
