package com.jalletia.jetpack.pages.video.feedlistview

import android.content.Context

/**
 * Builds the feed's page views ahead of time, up to [count], and hands them out as pages are
 * created; more are built when the pool runs dry.
 */
class FeedViewManager(private val context: Context?, private val count: Int) {

    private val pool = ArrayList<FeedListItemView>()

    init {
        repeat(count) { pool.add(FeedListItemView(context)) }
    }

    fun fetchFeedListItemView(): FeedListItemView =
        if (pool.isNotEmpty()) pool.removeAt(0) else FeedListItemView(context)

    fun release() {
        pool.forEach { it.reset() }
        pool.clear()
    }
}
