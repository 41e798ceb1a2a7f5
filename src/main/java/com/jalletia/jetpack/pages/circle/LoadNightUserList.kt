/*
 * Fetches one page of recommended users on the IO dispatcher and turns every outcome into a result
 * object instead of an exception. Only a successful result with non-null data updates
 * recommendFriends.
 */
package com.jalletia.jetpack.pages.circle

import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun  CircleViewModel.loadNightUserList(page:Int){
    val data = withContext(Dispatchers.IO) {
        val response = try {
            ApiService.service.getDateUserList(CacheUtil.user?.accessToken ?: "", "${Date().time}", page)
        } catch (throwable: Throwable) {
            // On a thrown failure, event 10071 is posted first, then the error is handled and
            // converted into an error result rather than rethrown.
            EventBus2.post(BusEvent(10071))
            val apiThrowable = ApiException.build(throwable)
            apiThrowable.handle()
            //生成一个错误的
            return@withContext apiThrowable.toResponse<List<RecommendUser>>()
        }
        // A reply whose code is not CODE_SUCCESS is handled like a thrown error and also becomes
        // an error result.
        if (response.code == ApiException.CODE_SUCCESS){
            return@withContext response
        } else { //如果请求成功，但是数据有问题，则调此方法
            val throwable = ApiException(response.code, response.msg, null)
            throwable.handle()
            return@withContext throwable.toResponse<List<RecommendUser>>()
        }
    }
    //数据处理
    withContext(Dispatchers.IO) {
        // Failed results and null data leave recommendFriends unchanged.
        if (data.success){
            if (data.data != null){
                recommendFriends.postValue(data.data)
            }
        }
    }
}
