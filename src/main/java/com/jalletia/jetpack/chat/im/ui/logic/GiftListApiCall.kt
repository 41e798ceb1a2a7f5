/*
 * Fetches the chat gift list using the cached user's access token and the current time in
 * milliseconds. Thrown errors and non-success codes both become handled ApiException responses.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseGiftList
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.banner.JolnGift
import unnamed.BusEvent
import unnamed.EventBus2
import java.util.Date

/** 获取禮物列表 */
internal class GiftListApiCall {
    suspend fun call(): ApiResult<BaseGiftList<JolnGift>> {
        val result = try {
            // A missing user or a missing token sends an empty string as the token.
            ApiService.service.getChatGift(CacheUtil.user?.accessToken?:"", Date().time.toString())
        } catch (e: Throwable) {
            // Any thrown error posts this bus event before the exception is built, handled and
            // returned as a response.
            EventBus2.post(BusEvent(10071))
            val exception = ApiException.build(e)
            exception.handle()
            return exception.toResponse()
        }
        return if (result.code != ApiException.CODE_SUCCESS) {
            val exception =  ApiException(result.code, result.msg, null)
            exception.handle()
            exception.toResponse()
        } else {
            result
        }
    }
}
