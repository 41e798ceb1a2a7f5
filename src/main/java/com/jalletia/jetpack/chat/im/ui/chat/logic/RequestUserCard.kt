/*
 * Fetches the user card for this chat's id, turning thrown errors and non-success codes into
 * handled ApiException results instead of exceptions.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2

suspend fun ChatViewModel.requestUserCard(): ApiResult<RecommendUser> {
    val response: ApiResult<RecommendUser> = try {
        ApiService.service.getUserCard(
            CacheUtil.user?.accessToken ?: "",
            (Date().time).toString(),
            chat.id
        )
    } catch (e: Throwable) {
        // A failed call also posts a bus event before returning the error result.
        EventBus2.post(BusEvent(10071))
        return ApiException.build(e).also { it.handle() }.toResponse()
    }
    if (response.code != ApiException.CODE_SUCCESS) {
        val apiException =
            ApiException(response.code, response.msg, null)
        apiException.handle()
        return apiException.toResponse()
    }
    return response
}
