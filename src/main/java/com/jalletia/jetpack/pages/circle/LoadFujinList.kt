package com.jalletia.jetpack.pages.circle

import kotlinx.coroutines.withContext
import unnamed.c51

suspend fun CircleViewModel.loadFujinList(page: Int) {
    val result = withContext(c51.c()) {
        fetchFujinList(page)
    }
    // fetchFujinList never throws, so this step always runs.
    withContext(c51.c()) {
        postFujinFriends(result)
    }
}
