/*
 * Asks the API whether the chat's user is a friend, returning the response or an error result.
 * Thrown failures first post bus event 10071; both they and non-success codes are handled before
 * returning.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.model.IsFriendModel
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
internal suspend fun ChatViewModel.isFriendApiCall(): ApiResult<IsFriendModel> {
    val response = try {
        // A missing user sends an empty token; the timestamp is the current time in epoch
        // milliseconds.
        ApiService.service.isFriend(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(),
            chat.id
        )
    } catch (e: Throwable) {
        EventBus2.post(BusEvent(10071))
        val error = ApiException.build(e)
        error.handle()
        return error.toResponse()
    }
    if (response.code != ApiException.CODE_SUCCESS) {
        val error = ApiException(response.code, response.msg, null)
        error.handle()
        return error.toResponse()
    }
    return response
}
