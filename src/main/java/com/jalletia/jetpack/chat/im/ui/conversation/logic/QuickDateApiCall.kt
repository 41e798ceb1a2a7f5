/*
 * Calls the quickDate endpoint for the cached user, reporting thrown errors and non-success codes
 * as ApiResult values.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import unnamed.BusEvent
import unnamed.EventBus2
import java.util.Date

suspend fun quickDateApiCall(): ApiResult<Any> {
    val userResponse = try {
        // An empty token is sent when no user is cached, and the timestamp is epoch milliseconds.
        ApiService.service.quickDate(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString()
        )
    } catch (throwable: Throwable) {
        EventBus2.post(BusEvent(10071))
        return ApiException.build(throwable).apply { handle() }.toResponse()
    }
    // Unlike the catch branch, a failed code posts no bus event before it is handled.
    if (userResponse.code != ApiException.CODE_SUCCESS) {
        return ApiException(userResponse.code, userResponse.msg, null).apply { handle() }.toResponse()
    }

    return userResponse
}
