/*
 * Loads one page of circle recommended users in the view model's scope. It follows the same
 * pattern: call on IO, handle and convert a bad code or a thrown error into a failed ApiResult,
 * post BusEvent 10071 only for thrown errors, then publish.
 */
package com.jalletia.jetpack.pages.circle

import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.http.ApiException
import kotlinx.coroutines.launch
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2

fun CircleViewModel.getUserList(page: Int) {
    viewModelScope.launch {
        val response = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                ApiService.service.getCircleRecommendUser(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    page
                )
            }.map { response ->
                if (response.code != ApiException.CODE_SUCCESS) {
                    ApiException(response.code, response.msg, null).also {
                        it.handle()
                    }.toResponse()
                } else {
                    response
                }
            }.onFailure {
                EventBus2.post(BusEvent(10071))
            }.getOrElse {
                ApiException.build(it).also { e -> e.handle() }.toResponse()
            }
        }

        withContext(Dispatchers.IO) {
            // Both the success flag and non-null data are required; otherwise recommendFriends
            // keeps its previous value.
            if (response.success && response.data != null) {
                // postValue is used because this block runs on the IO dispatcher.
                recommendFriends.postValue(response.data)
            }
        }
    }
}
