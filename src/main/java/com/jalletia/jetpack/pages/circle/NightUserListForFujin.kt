/*
 * Loads one page of date users for the nearby list in the view model's scope. The request and its
 * error mapping run on the IO dispatcher and always yield an ApiResult, because a bad code or a
 * thrown error becomes a handled ApiException turned into a response. Only a successful result
 * with data reaches fujinFriends.
 */
package com.jalletia.jetpack.pages.circle

import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser
import kotlinx.coroutines.launch
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2

fun CircleViewModel.getNightUserListForFujin(page: Int) {
    viewModelScope.launch {
        val response = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                ApiService.service.getDateUserList(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    page
                )
            }.map { response ->
                if (response.code != ApiException.CODE_SUCCESS) {
                    // A non-success code is handled here and swapped for a failed response; map
                    // still returns a successful Result, so onFailure below does not fire for it.
                    ApiException(response.code, response.msg, null).also {
                        it.handle()
                    }.toResponse()
                } else {
                    response
                }
            }.onFailure {
                // Only exceptions thrown by the call reach this point; BusEvent 10071 is posted
                // before getOrElse turns the error into a response.
                EventBus2.post(BusEvent(10071))
            }.getOrElse {
                ApiException.build(it).also { e -> e.handle() }.toResponse()
            }
        }

        withContext(Dispatchers.IO) {
            // This may run off the main thread because showNightUserList publishes through
            // postValue.
            showNightUserList(response, this@getNightUserListForFujin)
        }
    }
}

/**
 * Page 1 of the nearby night list; a failure or missing data leaves fujinFriends unchanged.
 */
private fun showNightUserList(response: ApiResult<List<RecommendUser>>, model: CircleViewModel) {
    if (response.success) {
        response.data?.let { model.fujinFriends.postValue(it) }
    }
}
