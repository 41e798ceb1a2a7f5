/*
 * Fetches the praise list for the given request map and turns every failure into an ApiResult, so
 * callers of invoke never receive an exception. A thrown call posts a bus event and is converted
 * through ApiException, and a result with a non-success code goes through the same
 * handle-then-toResponse path.
 */
package com.jalletia.jetpack.pages.message

import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.pages.message.model.Praise
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2

class HisPraiseListCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): ApiResult<BaseList<Praise>> {
        // The cached user's token is sent with the current time in milliseconds as a string.
        val result = try {
            ApiService.service.getHisPraiseList(
                CacheUtil.user?.accessToken ?: "",
                Date().time.toString(),
                map.toPostJson(map)
            )
        } catch (exception: Throwable) {
            EventBus2.post(BusEvent(10071))
            val apiException = ApiException.build(exception)
            apiException.handle()
            return apiException.toResponse()
        }
        // Any code other than 200 is turned into a handled error response
        if (result.code != ApiException.CODE_SUCCESS) {
            val apiException = ApiException(result.code, result.msg, null)
            apiException.handle()
            return apiException.toResponse()
        }
        return result
    }
}
