/*
 * Backs a "likes me" screen with a paged list of RecommendUser, a separate like count and a VIP
 * flag, all kept in Compose state and exposed through read-only getters. Creating the model starts
 * the count request and reads the VIP status from the cached user. Both refresh and loadMore go
 * through loadData, which replaces the list on page 1 and appends to it on later pages. Request
 * errors and non-success codes are handled and turned into error results, which leave the list as
 * it was.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UpVipPop
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

class LikeMeViewModel : BaseViewModel() {

    /**
     * One-based page number: loadMore raises it before the request, and a failed load lowers it
     * again.
     */
    private var page = 1
    private val size = 20
    /**
     * False until a successful load reports more pages, so loadMore does nothing before the first
     * load succeeds.
     */
    private var hasMore = false

    private val listLoadedState = mutableStateOf(false)
    private fun setListLoaded(boolean: Boolean) {
        listLoadedState.value = boolean
    }

    private val refreshingState = mutableStateOf(false)
    private fun setRefreshing(boolean: Boolean) {
        refreshingState.value = boolean
    }

    /**
     * Each load assigns a new list instead of mutating the old one, so observers of the state see
     * the change.
     */
    private val listState = mutableStateOf(listOf<RecommendUser>())
    fun setList(value: List<RecommendUser>) {
        listState.value = value
    }

    private val likeMeCountState = mutableStateOf(LikeMeCount())
    private fun setLikeMeCount(value: LikeMeCount) {
        likeMeCountState.value = value
    }

    private val isVipState = mutableStateOf(false)
    private fun setVip(boolean: Boolean) {
        isVipState.value = boolean
    }

    val likeMeCount: LikeMeCount get() = likeMeCountState.value
    val list: List<RecommendUser> get() = listState.value
    val listLoaded: Boolean get() = listLoadedState.value
    val refreshing: Boolean get() = refreshingState.value
    val isVip: Boolean get() = isVipState.value

    init {
        getLikeMeCount()
        val vipType = CacheUtil.user?.vipType
        // With no cached user, vipType is null, which is not "ORDINARY", so isVip becomes true.
        setVip(vipType != "ORDINARY")
    }

    suspend fun loadData() {
        val options = mutableMapOf<String, String>()
        options["page"] = page.toString()
        options["size"] = size.toString()

        // Request on the IO dispatcher; failures and non-200 codes become error results
        val result: ApiResult<BaseList<RecommendUser>> = withContext(Dispatchers.IO) {
            val response: ApiResult<BaseList<RecommendUser>> = try {
                ApiService.service.getLikeMe(
                    CacheUtil.user?.accessToken.orEmpty(),
                    Date().time.toString(),
                    options.toPostJson(options)
                )
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val exception = ApiException.build(e)
                exception.handle()
                return@withContext exception.toResponse()
            }
            if (response.code != ApiException.CODE_SUCCESS) {
                val exception = ApiException(response.code, response.msg, null)
                exception.handle()
                exception.toResponse()
            } else {
                response
            }
        }

        // A success result whose records are null follows the failure branch.
        if (result.success && result.data?.records != null) {
            val temp = arrayListOf<RecommendUser>()
            // Later pages are added after the rows already shown, while page 1 replaces them.
            if (page != 1) {
                temp.addAll(list)
            }
            temp.addAll(result.data?.records ?: emptyList())
            // For example, page 2 of 3 gives true and page 3 of 3 gives false; if pages is missing
            // it counts as 1.
            hasMore = page < (result.data?.pages ?: 1)
            setList(temp)
            setRefreshing(false)
            setListLoaded(true)
        } else {
            // Undoes loadMore's increment so the next attempt asks for the same page; the floor
            // keeps a failed first-page load at 1. listLoaded keeps its previous value.
            page--
            if (page < 1) {
                page = 1
            }
            setRefreshing(false)
        }
    }

    suspend fun loadMore() {
        if (hasMore) {
            page++
            loadData()
        }
    }

    suspend fun refresh() {
        page = 1
        // The flag is raised before the request, and loadData clears it whether the load succeeds
        // or fails.
        setRefreshing(true)
        loadData()
    }

    /**
     * Shows the upgrade popup over the current activity, which must not be null; the back button
     * does not close it.
     */
    fun toBeVip() {
        XPopup.Builder(KtxActivityManger.currentActivity)
            .dismissOnBackPressed(false)
            .asCustom(UpVipPop(KtxActivityManger.currentActivity!!)).show()
    }

    /**
     * The JVM name keeps this function from clashing with the getter generated for the likeMeCount
     * property.
     */
    @JvmName("fetchLikeMeCount")
    fun getLikeMeCount() {
        viewModelScope.launch {
            // Request on the IO dispatcher; failures and non-200 codes become error results
            val result: ApiResult<LikeMeCount> = withContext(Dispatchers.IO) {
                val response: ApiResult<LikeMeCount> = try {
                    ApiService.service.getLikeMeCount(
                        CacheUtil.user?.accessToken.orEmpty(),
                        Date().time.toString()
                    )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                if (response.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    response
                }
            }
            // A failed request keeps the previous count, while a success with no data resets it to
            // a default LikeMeCount.
            if (result.success) {
                setLikeMeCount(result.data ?: LikeMeCount())
            }
        }
    }
}
