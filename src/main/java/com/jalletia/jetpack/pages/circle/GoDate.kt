/*
 * Sends a request for the given user to the API and, when the call reports failure, shows the
 * returned message as a toast.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ToastUtil

suspend fun goDateRequest(userId: String)  {
	val queryMap = mutableMapOf<String, Any?>()
	queryMap["toUserId"] = userId
   val apiResult = apiCall {
      // The token falls back to empty when no user is cached, and trace is the current time in
      // epoch milliseconds.
      ApiService.service.goDateNight(
         token = CacheUtil.user?.accessToken ?: "",
         trace = Date().time.toString(),
         queryMap.toPostJson(queryMap)
      )
   }
   // Showing the toast needs the main thread.
   withContext(Dispatchers.Main) {
      if (!apiResult.success){
         ToastUtil.show(apiResult.msg)
      }
   }
}
