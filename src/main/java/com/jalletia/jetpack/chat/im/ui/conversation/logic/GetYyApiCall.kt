/*
 * Calls getUserHasDate for the cached user and turns any thrown error or non-success code into an
 * ApiResult.
 */
package com.jalletia.jetpack.chat.im.ui.conversation.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import unnamed.BusEvent
import unnamed.EventBus2
import java.util.Date

suspend fun getYyApiCall(): ApiResult<DateUser> {
    val userResponse = try {
        // The timestamp argument is the current epoch milliseconds as text.
        ApiService.service.getUserHasDate(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString()
        )
    } catch (throwable: Throwable) {
        // Only thrown errors post BusEvent 10071; a non-success code does not.
        EventBus2.post(BusEvent(10071))
        return ApiException.build(throwable).apply { handle() }.toResponse()
    }
    if (userResponse.code != ApiException.CODE_SUCCESS) {
        return ApiException(userResponse.code, userResponse.msg, null).apply { handle() }.toResponse()
    }

    // On success the server response is returned unchanged.
    return userResponse
}
