/*
 * Searches schools by name and publishes the results as a list state for the UI to observe.
 * goSearchSchool launches a coroutine that calls the school API on the IO dispatcher, using the
 * cached user's access token, the current time and a body built by toPostJson. Thrown errors and
 * non-success codes both become error responses. Back on the main dispatcher, the coroutine either
 * emits the returned list or shows the message as a toast. clearData emits an empty list.
 */
package com.jalletia.jetpack.pages.user

import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.School
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class UpdateSchoolViewModel : BaseViewModel() {

    val listState = MutableStateFlow<List<School>>(emptyList())

    /**
     * Read-only view of listState. It starts empty, and each successful search or clear replaces
     * the whole list.
     */
    val list: StateFlow<List<School>>
        get() = listState

    /**
     * Each call launches an independent request and earlier searches are not cancelled, so
     * whichever one finishes last sets the list.
     */
    fun goSearchSchool(schoolName: String){
        loadData(schoolName)
    }

    private fun loadData(schoolName: String) {
        viewModelScope.launch {
            val params = LinkedHashMap<String, String>()
            params["schoolName"] = schoolName
            val response: ApiResult<List<School>> = withContext(Dispatchers.IO){
                val result: ApiResult<List<School>>
                try {
                    // A missing cached user or token sends an empty string. The timestamp is the
                    // current epoch time in milliseconds, as text.
                    result = ApiService.service.getSchool(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString(),
                        params.toPostJson(params)
                    )
                } catch (e: Throwable){
                    // A thrown call also posts bus event code 10071 before the exception is
                    // handled and returned as a response.
                    EventBus2.post(BusEvent(10071))
                    return@withContext ApiException.build(e).apply { handle() }.toResponse()
                }
                // Any non-200 business code is turned into an error response
                if (result.code != ApiException.CODE_SUCCESS) {
                    // The exception is built from the result's own code and message and handled
                    // here, on the IO dispatcher, as in the catch branch.
                    val exception = ApiException(result.code, result.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    result
                }
            }
            withContext(Dispatchers.Main){
                // A success with null data leaves the list unchanged, and a failure keeps the
                // previous results while only showing the message.
                if (response.success){
                    response.data?.let { listState.emit(it) }
                } else {
                    ToastUtil.show(response.msg)
                }
            }
        }
    }

    /**
     * A search still in flight can emit after this and refill the list.
     */
    fun clearData(){
        viewModelScope.launch {
            listState.emit(emptyList())
        }
    }

}
