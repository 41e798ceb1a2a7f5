package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
// Calls the goDate API; a non-200 code or a failure is turned into an error result
suspend fun goDateApiCall(data: MutableMap<String, Any?>): ApiResult<Any> {
    // The timestamp is sent as epoch milliseconds in string form.
    val req = try {
        com.jalletia.jetpack.http.ApiService.service.goDate(
            CacheUtil.user?.accessToken ?: "",
            Date().time.toString(),
            data.toPostJson(data)
        )
    }catch (e: Throwable){
        // Broadcast the request-failure event
        EventBus2.post(BusEvent(10071))

        // Thrown failures are built into an ApiException and handled, so callers get an error
        // result instead of an exception.
        return ApiException.build(e).apply { handle() }.toResponse<Any>()
    }
    // Only code 200 returns the response unchanged.
    return if (req.code != ApiException.CODE_SUCCESS) {
        ApiException(req.code, req.msg, null).apply { handle() }.toResponse<Any>()
    }else{
        req
    }
}
