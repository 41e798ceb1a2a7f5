/*
 * Loads one page of a user's history, ten per page, on the IO dispatcher and posts the list to
 * myImgStore only when the response code is success. Every failure is turned into an ApiException
 * response and handled instead.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryListViewModel : BaseViewModel() {
    var myImgStore: MutableLiveData<BaseList<History>> = MutableLiveData()

    /**
     * 用户历史记录分页列表
     */
    fun getMyList(page: Int, userId: String?) {
        scopeNetLife {
            val query = mutableMapOf<String, String>()
            query["page"] = page.toString()
            query["size"] = "10"
            // A null userId leaves the key out of the query entirely.
            userId?.let { query["userId"] = it }
            // Both branches yield a response, so ajax is never null and a thrown call is not
            // rethrown.
            val ajax = withContext(Dispatchers.IO) {
                val result = try {
                    ApiService.service.getUserHistory(
                        CacheUtil.user!!.accessToken ?: "",
                        "${Date().time}",
                        query.toPostJson(query)
                    )
                } catch (e: Throwable) {
                    // Only thrown calls post bus event 10071; non-success codes do not.
                    EventBus2.instance.post(BusEvent(10071))
                    return@withContext ApiException.build(e).apply { handle() }.toResponse()
                }
                // A non-200 code is turned into an error response
                if (result.code != ApiException.CODE_SUCCESS) {
                    ApiException(result.code, result.msg, null).apply { handle() }.toResponse()
                } else {
                    result
                }
            }
            // On any failure myImgStore keeps its last value.
            if (ajax.code == ApiException.CODE_SUCCESS)
                myImgStore.postValue(ajax.data)
        }
    }
}
