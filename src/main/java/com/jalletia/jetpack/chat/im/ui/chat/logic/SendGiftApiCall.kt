/*
 * Posts the gift parameters with the current user's access token and a millisecond timestamp. It
 * returns an ApiResult instead of throwing: a transport error and a non-success code are both
 * turned into an error result after handle() runs.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.chat.im.ui.logic.SendGiftResult
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil

import java.util.Date

import unnamed.EventBus2
import unnamed.BusEvent
internal suspend fun sendGiftApiCall(params: Map<String, String?>): ApiResult<SendGiftResult> {
    val response = try {
        val service = ApiService.service
        service.sendGift(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(),
            params.toPostJson(params)
        )
    } catch (e: Throwable) {
        EventBus2.post(BusEvent(10071))
        val exception = ApiException.build(e)
        exception.handle()
        return exception.toResponse()
    }
    // A response whose code differs from CODE_SUCCESS is rebuilt as an ApiException with that code
    // and message, so callers get one error shape.
    return when (response.code != ApiException.CODE_SUCCESS) {
        true -> {
            val exception = ApiException(response.code, response.msg, null)
            exception.handle()
            exception.toResponse()
        }
        else -> {
            response
        }
    }
}
