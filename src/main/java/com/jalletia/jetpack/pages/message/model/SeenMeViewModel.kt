/*
 * Loads a paged list of users who have seen the current user and publishes it as a UI state flow.
 * Construction reads the cached user to set the VIP flag, then starts a first refresh. Each load
 * runs the request on the IO dispatcher and turns a thrown error or a non-success code into a
 * failed result. It then updates the state on the main dispatcher, replacing the list on refresh
 * and appending to it on load-more. The page counter is shared between calls and advances only
 * after a successful load.
 */
package com.jalletia.jetpack.pages.message.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.lxj.xpopup.XPopup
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BusEvent
import unnamed.EventBus2

class SeenMeViewModel:BaseViewModel() {

    val _seenMeUiState = MutableStateFlow(SeenMeUiState(data = ArrayList()))
    val seenMeUiState: StateFlow<SeenMeUiState>
        get() = _seenMeUiState
    /**
     * Next page to request. A refresh resets it to 1 and a success increments it, so after a
     * refresh it is 2 and the next load-more asks for page 2.
     */
    var page = 1
    var isVip by mutableStateOf(false)
        private set

    init {
        val user=CacheUtil.user
        // A missing cached user also counts as VIP here, because a null vipType is not equal to
        // "ORDINARY".
        isVip = user?.vipType != "ORDINARY"
        loadData(true)
    }

    /**
     * Shows the upgrade popup over whichever activity is current, with keyboard-driven movement
     * turned off.
     */
    fun toBeVip(){
        val context= KtxActivityManger.currentActivity
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(UpVipPop(KtxActivityManger.currentActivity!!))
            .show()
    }

    //This fun for get seen me.
    fun loadData(isRefresh:Boolean){
        viewModelScope.launch {
            val map= mutableMapOf<String,String>()
            if (isRefresh) {
                page = 1
            }
            map["page"]=page.toString()
            map["size"]=20.toString()
            // Both failure paths go through ApiException.handle and toResponse, so the main-thread
            // block only has to check success.
            val result: ApiResult<BaseList<RecommendUser>> = withContext(Dispatchers.IO){
                val response = try {
                    ApiService.service.getSeenMe(CacheUtil.user?.accessToken?:"",Date().time.toString(),map.toPostJson(map))
                } catch (e: Throwable) {
                    // A failed request is reported on the bus and turned into a failed result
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
            withContext(Dispatchers.Main){
                result.apply {
                    if (success) {
                        val list= mutableListOf<RecommendUser>()
                        // A null data or records value gives an empty page, which still counts as
                        // a success and still advances the page.
                        data?.records?.let {
                            list.addAll(it)
                        }
                        // A refresh discards the old items and sets refresh. A load-more builds a
                        // new list of the old items followed by the new ones and sets loadMore, so
                        // the state object is replaced rather than mutated.
                        if (isRefresh) {
                            _seenMeUiState.value = _seenMeUiState.value.copy(false, refresh = true, data = list)
                        } else {
                            _seenMeUiState.value = _seenMeUiState.value.copy(false, data = mutableListOf<RecommendUser>().apply {
                                addAll(_seenMeUiState.value.data)
                                addAll(list)
                            }, loadMore = true)
                        }
                        page++
                    } else {
                        // On failure the list and page stay as they were and loadMore is cleared.
                        // The first positional field is set to false in every branch.
                        _seenMeUiState.value = _seenMeUiState.value.copy(false, loadMore = false)
                    }
                }
            }
        }
    }
}
