/*
 * Pages through praise records for a Compose screen and keeps the combined list and loading flags
 * in Compose state. refresh goes back to the first page, and loadMore moves forward one page. Both
 * call loadData, which makes the API call off the main thread, turns thrown or non-success
 * responses into handled error results, and merges the records into list. Paging depends on
 * hasMore, which only a successful load sets.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.pages.message.model.PraiseUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
class PraiseViewModel: BaseViewModel() {
    /**
     * Starts false, so loadMore does nothing until a load has returned a full page.
     */
    private var hasMore: Boolean = false
    private val size: Int = 20
    private var page: Int = 1
    var listLoaded by mutableStateOf(false)
        private set
    var refreshing by mutableStateOf(false)
        private set
    var list: List<PraiseUser> by mutableStateOf(listOf())
    var showInfoDialog by mutableStateOf(false)
        private set

    fun onShow(){
        showInfoDialog = true
    }
    fun onDismiss(){
        showInfoDialog = false
    }

    /**
     * 加载记录
     */
    suspend fun loadData() {
        val params = mutableMapOf<String,String>()
        params["page"] = page.toString()
        params["size"] = size.toString()
        // Errors become results inside this block, so a failed request shows up below as an
        // unsuccessful result instead of a throw.
        val result: ApiResult<BaseList<PraiseUser>> = withContext(Dispatchers.IO) {
            val response = try {
                ApiService.service.getPraises(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    params.toPostJson(params)
                )
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val apiException = ApiException.build(e)
                apiException.handle()
                return@withContext apiException.toResponse()
            }
            if (response.code != ApiException.CODE_SUCCESS) {
                val apiException = ApiException(response.code, response.msg, null)
                apiException.handle()
                apiException.toResponse()
            } else {
                response
            }
        }
        if (result.success && result.data?.records != null) {
            //当前加载的数据
            val list = mutableListOf<PraiseUser>()
            //如果不是第一页，则原有数据需要先存储起来
            if (page != 1) {
                // Pages after the first add to the current list; page 1 replaces it, which is how
                // refresh drops the old rows.
                list.addAll(this.list)
            }
            list.addAll(result.data?.records ?: listOf())
            //判断是否能加载更多
            hasMore = result.data?.records != null && result.data!!.records!!.size == size
            this.list = list
            refreshing = false
            listLoaded = true
        } else {
            // Undoes the increment from loadMore so the same page is asked for again next time; a
            // failed first page drops to 0 and is reset to 1.
            page--
            if (page < 1){
                page = 1
            }
        }
    }

    /**
     * 加载更多
     */
    suspend fun loadMore() {
        if (hasMore) {
            page += 1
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
