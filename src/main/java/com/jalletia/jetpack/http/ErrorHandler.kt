/*
 * Runs a request block on the IO dispatcher and turns both thrown errors and responses whose code
 * is not 200 into ApiResult.Error after running handle, so callers only inspect the result.
 */
package com.jalletia.jetpack.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2

suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> ApiResult<T>): ApiResult<T> {
    return withContext(Dispatchers.IO) {
        val response = try {
            call()
        } catch (e: Throwable) {
            // 通知请求失败
            EventBus2.post(BusEvent(10071))
            val exception: ApiException = ApiException.build(e)
            exception.handle()
            // Leaves the withContext block early with the error result, so the code check below is
            // skipped.
            return@withContext exception.toResponse()
        }
        // For example, code 66666 with msg "x" opens the membership popup, and the caller gets
        // Error(66666, "x").
        if (response.code != ApiException.CODE_SUCCESS) {
            //一般业务错误
            val exception = ApiException(response.code, response.msg)
            exception.handle()
            exception.toResponse()
        } else {
            response
        }
    }
}
