/*
 * Fetches recommended users, sending the cached access token (an empty string when no user is
 * cached) and a millisecond timestamp as the trace. Thrown errors post BusEvent 10071. Those
 * errors and non-success codes are both handled and returned as an error ApiResult rather than
 * thrown.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil

import java.util.Date

import unnamed.BusEvent
import unnamed.EventBus2

internal suspend fun recommendUsersApiCall(): ApiResult<List<RecommendUser>> {
    val result = try {
        ApiService.service.getRecommendUser(
            token = CacheUtil.user?.accessToken ?: "",
            trace = "${Date().time}",
        )
    } catch (e: Throwable) {
        EventBus2.post(BusEvent(10071))
        return ApiException.build(e).apply { handle() }.toResponse()
    }
    return if (result.code == ApiException.CODE_SUCCESS) {
        result
    } else {
        val e = ApiException(result.code, result.msg, null)
        e.handle()
        e.toResponse()
    }
}
