package com.jalletia.jetpack.pages.tags

import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.model.Feed
import com.jalletia.jetpack.model.FeedKt
import com.jalletia.jetpack.model.Ugc

/**
 * Sample feeds for the profile page's grid until it is backed by the server.
 */
object Mock {

    /** Six picture feeds of one author, with counters. */
    fun feeds2(): List<Feed> = (1..6).map { i ->
        Feed(
            itemType = FeedKt.TYPE_IMAGE_TEXT,
            author = Author(userId = 1, name = "小猪"),
            cover = "",
            feedsText = "动态 $i",
            ugc = Ugc(likeCount = i * 10, commentCount = i)
        )
    }
}
