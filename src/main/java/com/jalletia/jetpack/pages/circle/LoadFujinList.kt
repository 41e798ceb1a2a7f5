/*
 * Fetches one page on the IO dispatcher, then passes the result to postFujinFriends.
 */
package com.jalletia.jetpack.pages.circle

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun CircleViewModel.loadFujinList(page: Int) {
    val result = withContext(Dispatchers.IO) {
        fetchFujinList(page)
    }
    withContext(Dispatchers.IO) {
        postFujinFriends(result)
    }
}
