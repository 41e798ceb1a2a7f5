/*
 * Fetches one user's card from the API and publishes it through the recommendUser LiveData. The
 * request runs on the IO dispatcher. A thrown call posts a bus event and becomes a handled error
 * response, and so does a result whose code is not the success code. Only non-null data is posted
 * to the LiveData, on the main dispatcher.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class UserInfoViewModel : BaseViewModel() {

    var recommendUser = MutableLiveData<RecommendUser>()

    fun getrUserInfo(userId : String){
        scopeLife {
            try {
                val resp: ApiResult<RecommendUser> = withContext(Dispatchers.IO) {
                    val result: ApiResult<RecommendUser> = try {
                        ApiService.service.getUserCard(CacheUtil.user?.accessToken ?: "", Date().time.toString(), userId)
                    } catch (e: Throwable) {
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(e)
                        exception.handle()
                        // The labelled return leaves only the IO block, so the error response
                        // still reaches the main-thread step below.
                        return@withContext exception.toResponse()
                    }
                    // A non-200 code is turned into an error response
                    if (result.code != ApiException.CODE_SUCCESS) {
                        val exception = ApiException(result.code, result.msg, null)
                        exception.handle()
                        return@withContext exception.toResponse()
                    }
                    result
                }
                withContext(Dispatchers.Main) {
                    // A response with null data leaves recommendUser unchanged.
                    resp.data?.let {
                        recommendUser.postValue(it)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtil.show("用户信息加载失败,请重试!")
                }
            }
        }
    }
}
