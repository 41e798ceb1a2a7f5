/*
 * Fetches the UserDate for the cached access token and a current-time string. A thrown call posts
 * a bus event and becomes an error ApiResult, and a response whose code is not CODE_SUCCESS is
 * wrapped in an ApiException, handled, and returned.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.UserDate
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.EventBus2
import unnamed.BusEvent
suspend fun fetchUserDate(): ApiResult<UserDate> {
    val response = try {
        ApiService.service.getUserDate(CacheUtil.user?.accessToken ?: "", Date().time.toString())
    } catch (e: Throwable) {
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        // The early return skips the code check, since no response exists.
        return exception.toResponse()
    }
    return if (response.code != ApiException.CODE_SUCCESS) {
        val exception = ApiException(response.code, response.msg, null)
        exception.handle()
        exception.toResponse()
    } else {
        response
    }
}
