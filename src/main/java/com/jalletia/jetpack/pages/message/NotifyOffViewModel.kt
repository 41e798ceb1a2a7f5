/*
 * Holds Compose-observable state for a paged notification list and an info dialog flag. refresh
 * resets to page 1 and sets refreshing before calling loadData; loadMore advances the page only
 * while more data is expected. loadData fetches the current page off the main thread, replaces or
 * extends the list, and rolls the page back when the request yields no records. joinDate sends its
 * own GET in the network scope.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.message.model.NotifyOff
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class NotifyOffViewModel : BaseViewModel() {
    /**
     * 列表是否已加载过一次
     */
    var listLoaded by mutableStateOf(false)
        private set

    /**
     * 是否是正在下拉刷新
     */
    var refreshing : Boolean by mutableStateOf(false)
        private set

    /**
     * Set after each successful load; true only when the last page came back full, e.g. 10 records
     * with size 10 gives true, 7 gives false.
     */
    private var hasMore = false
    private val size = 10
    private var page: Int = 1

    var list: List<NotifyOff> by mutableStateOf(listOf())

    var showInfoDialog by mutableStateOf(false)
        private set
    fun onDismiss(){
        showInfoDialog = false
    }
    fun onShow(){
        showInfoDialog = true
    }
    /**
     * 参加会议
     */
    fun joinDate(variable: String) {
        scopeNetLife {
            val path = "/message/app/friend/entryAppointmentRoom?variable=" + variable
            val response = Get<NullParamBean>(path) {}.await()
        }
    }


    /**
     * 加载数据
     */
    suspend fun loadData() {
        val maps = mutableMapOf<String, String>()
        maps["page"] = page.toString()
        maps["size"] = size.toString()
        // Both paths yield a response object: a non-success code is handled and converted through
        // ApiException, and any thrown error also posts a BusEvent before conversion.
        val response = withContext(Dispatchers.IO) {
            try {
                val api = ApiService.service
                var result = api.getNotifyoff(
                    CacheUtil.user?.accessToken ?: "", System.currentTimeMillis()
                        .toString(), maps.toPostJson(maps)
                )

                if (result.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(result.code, result.msg, null)
                    exception.handle()
                    result = exception.toResponse()
                }
                result
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val exception = ApiException.build(e)
                exception.handle()
                exception.toResponse()
            }
        }
        if (response.success) {
            if (response.data?.records != null) {
                val list = ArrayList<NotifyOff>()
                // Page 1 replaces the list; later pages append their records to the current list.
                if (page != 1) {
                    list.addAll(this.list)
                }
                list.addAll(response.data?.records ?: listOf())
                hasMore = response.data?.records?.size == size
                this.list = list
                refreshing = false
                listLoaded = true
                return
            }
        }
        // Reached on failure or when records is null; undoes the increment from loadMore, so a
        // failed page 3 returns to 2, and page is clamped at 1.
        page -= 1
        if (page < 1) {
            page = 1
        }
        refreshing = false
    }

    /**
     * 加载更多
     */
    suspend fun loadMore() {
        // Without more data, page stays unchanged and no request is made.
        if (hasMore) {
            page++
            loadData()
        }
    }

    /**
     * 刷新
     */
    suspend fun refresh() {
        page = 1
        refreshing = true
        loadData()
    }

}
