/*
 * Fetches a user's card and returns it as an ApiResult, turning both thrown failures and
 * non-success response codes into a handled error result.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
suspend fun apiCallUserInfo(userId: String): ApiResult<RecommendUser> {
    var response = try {
        ApiService.service.getUserCard(
            CacheUtil.user?.accessToken ?: "",
            "${Date().time}",
            userId
        )
    } catch (e: Throwable) {
        //请求异常时通知 10071
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        // Returns early here, so the code check below runs only on a response that was actually
        // received.
        return exception.toResponse()
    }
    if (response.code != ApiException.CODE_SUCCESS) {
        val exception = ApiException(response.code, response.msg)
        exception.handle()
        // The error result replaces the response, so callers always get a single ApiResult back.
        response = exception.toResponse()
    }
    return response
}
