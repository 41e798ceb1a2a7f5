/*
 * Fetches a story's history detail and returns an ApiResult in every non-cancelled case. A success
 * code returns the server result. A thrown failure or a non-success code becomes an ApiException,
 * which is handled and then converted to an error response.
 */
package com.jalletia.jetpack.pages.message

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import unnamed.BusEvent
import unnamed.EventBus2
internal suspend fun handHisDetailCall(storyId: String): ApiResult<History> {
    val result = try {
        // Sends the current user's access token, or an empty string when there is no user. It also
        // sends the current time in milliseconds as a string.
        ApiService.service.getHisDetail(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(),
            storyId
        )
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of producing an error result.
        if (e is CancellationException) throw e
        // Every thrown failure other than cancellation posts this event before being turned into an error result.
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        return exception.toResponse()
    }
    // A response that arrives with a non-success code is converted using its own code and msg.
    if (result.code != ApiException.CODE_SUCCESS) {
        val exception = ApiException(result.code, result.msg, null)
        exception.handle()
        return exception.toResponse()
    }
    return result
}
