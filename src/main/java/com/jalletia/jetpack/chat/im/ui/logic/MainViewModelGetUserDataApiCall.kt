/*
 * Requests the user's data and always returns an ApiResult. A thrown error or a non-success code
 * becomes an ApiException, which is handled and then turned into a response.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.UserDate
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
internal suspend fun MainViewModel.requestUserData(): ApiResult<UserDate> {
  val result: ApiResult<UserDate>
  try {
      // With no user or token, an empty token is sent. The current time in milliseconds is passed
      // as the second argument.
      result=ApiService.service.getUserDate(CacheUtil.user?.accessToken?:"",Date().time.toString())
  }catch (t:Throwable){
      // Bus event 10071 is posted only when the call throws, not when the code is non-success.
      EventBus2.post(BusEvent(10071))
      val e=ApiException.build(t)
      e.handle()
      return e.toResponse()
  }
  // 非200的返回码同样按异常处理
  return if (result.code != ApiException.CODE_SUCCESS) {
      val e = ApiException(result.code, result.msg, null)
      e.handle()
      e.toResponse()
  } else {
      result
  }

}
