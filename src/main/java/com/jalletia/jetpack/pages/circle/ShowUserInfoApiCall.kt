/*
 * Fetches a user card and returns an ApiResult on every path. Thrown errors and non-success codes
 * are both converted into handled ApiException responses.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2

internal suspend fun showUserInfoApiCall(userId: String): ApiResult<RecommendUser> {
    val resp = try {
        // A missing cached user sends an empty token, and the current epoch milliseconds go as a
        // string.
        ApiService.service.getUserCard(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(), userId
        )
    } catch (e: Throwable) {
        // The bus event is posted only when the call throws, not when a non-success code is
        // returned.
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        return exception.toResponse()
    }
    return if (resp.code != ApiException.CODE_SUCCESS) {
        ApiException(resp.code, resp.msg, null).also(ApiException::handle).toResponse()
    } else {
        resp
    }
}
