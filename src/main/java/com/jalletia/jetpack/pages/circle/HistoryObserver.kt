package com.jalletia.jetpack.pages.circle

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalletia.jetpack.pages.user.History

/**
 * Shows the trends stories of CircleTrendsViewModel.historys: the list goes to the fragment's
 * story adapter and to its history list (read by DongTaiScrollListener); emptyLayout is shown
 * while there is no story.
 */
class HistoryObserver(
    private val emptyLayout: View,
    private val fragment: NewDongTaiFragment
) : Observer<MutableList<History>> {

    override fun onChanged(value: MutableList<History>) {
        val historyList = fragment.getHistoryList()
        historyList.clear()
        historyList.addAll(value)
        emptyLayout.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        // the page is in: the pull-to-refresh (or load-more) that asked for it ends, so the next
        // autoRefresh (a re-tap of 发现, Bus 10111) starts from rest; the listeners turned refresh
        // (or load-more) off while it loaded: refresh is on again, load-more while the stream has more
        fragment.smartRefreshLayout.finishRefresh()
        fragment.smartRefreshLayout.finishLoadMore()
        fragment.smartRefreshLayout.setEnableRefresh(true)
        fragment.smartRefreshLayout.setEnableLoadMore(ViewModelProvider(fragment)[CircleTrendsViewModel::class.java].hasMore)
        fragment.listAdapter.adapters.filterIsInstance<DongTaiAdapter>().firstOrNull()?.let {
            val items = ArrayList(value)
            it.data = items
            it.submitList(items)
        }
    }
}
