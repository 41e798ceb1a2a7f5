/*
 * Fetches a user's card with the cached user's access token and the current time, and turns every
 * outcome into an ApiResult.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
internal suspend fun fetchUserCard(userId: String): ApiResult<RecommendUser> {
    val result = try {
        ApiService.service.getUserCard(CacheUtil.user?.accessToken ?: "", Date().time.toString(), userId)
    } catch (throwable: Throwable) {
        // A thrown request posts BusEvent 10071 before being handled as an error result.
        EventBus2.post(BusEvent(10071))
        return ApiException.build(throwable).apply {
            handle()
        }.toResponse()
    }
    // Any code other than 200 is handled and returned as an error built from code and msg.
    if (result.code == 200) {
        return result
    } else {
        val apiException = ApiException(result.code, result.msg, null)
        apiException.handle()
        return apiException.toResponse()
    }
}
