package com.jalletia.jetpack.view.pop

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

/**
 * Never lets an Exception escape, so callers need no error handling.
 */
suspend fun CoroutineScope.recordSeeInfo(userId: String) {
    try {
        val path = "/recommend/app/recommend/viewDetails/${userId}"
        // The response body is discarded.
        Get<String>(path).await()
    } catch (e: Exception) {
        // Recording the view is best effort; failures are ignored
    }
}
