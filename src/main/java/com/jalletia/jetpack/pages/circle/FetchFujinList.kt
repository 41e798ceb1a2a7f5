/*
 * Fetches one page of recommended users for the cached access token, never throwing, so callers
 * only check success. A thrown call posts a bus event and is converted through ApiException.build,
 * then handled and returned as an error result.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.EventBus2
import unnamed.BusEvent
suspend fun fetchFujinList(page: Int): ApiResult<List<RecommendUser>> {
    val response = try {
        ApiService.service.getFujinList(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(),
            page
        )
    } catch (e: Throwable) {
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        return exception.toResponse()
    }
    // A non-success code still arrives as a normal response, so it is wrapped and handled the same
    // way.
    return if (response.code != ApiException.CODE_SUCCESS) {
        val exception = ApiException(response.code, response.msg, null)
        exception.handle()
        exception.toResponse()
    } else {
        response
    }
}
