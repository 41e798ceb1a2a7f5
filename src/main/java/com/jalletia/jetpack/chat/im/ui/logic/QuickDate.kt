/*
 * Requests a quick date on the IO dispatcher, sending the cached access token (empty when there is
 * no user) and the current epoch milliseconds as text. A thrown error or any non-success code
 * becomes a handled failure result. Only a failed result is shown as a toast on Main.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

internal suspend fun MainViewModel.requestQuickDate() {
    val date: ApiResult<Any> = withContext(Dispatchers.IO) {
        val response = try {
            ApiService.service.quickDate(
                CacheUtil.user?.accessToken.orEmpty(),
                "${Date().time}"
            )
        } catch (e: Throwable) {
            // A thrown request error also posts bus event 10071 before it is converted.
            EventBus2.instance.post(BusEvent(10071))
            val exception = ApiException.build(e)
            exception.handle()
            // This returns from the withContext lambda, not the function, so the failure result
            // still reaches the toast check.
            return@withContext exception.toResponse()
        }
        // Any code other than 200 is turned into a handled error response
        if (response.code != ApiException.CODE_SUCCESS) {
            val exception = ApiException(response.code, response.msg, null)
            exception.handle()
            exception.toResponse()
        } else {
            response
        }
    }
    if (!date.success) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(date.msg)
        }
    }
}
