/*
 * Loads circle trend stories page by page into a Compose state list and a parallel LiveData list,
 * and keeps both in step with like and counter changes that arrive over the event bus.
 * Construction registers the model with EventBus2 and starts the first load, and onCleared
 * unregisters it. loadData, praiseHis and disPraiseHis call ApiService on the IO dispatcher and
 * turn thrown errors or non-success codes into an ApiException response. A thrown error also posts
 * event 10071, which this model receives itself to turn auto refresh off. page decides whether a
 * load replaces or appends, while refreshing, listLoaded and hasMore report progress to the UI.
 */
package com.jalletia.jetpack.pages.circle

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ZanModel
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
class CircleTrendsViewModel() : BaseViewModel() {
    private val size = 20
    /**
     * Sent as the "refresh" parameter; the value 1 means the first page, which clears both lists
     * before the new items are added.
     */
    var page = 1
    var listLoaded by mutableStateOf(false)
        private set
    /**
     * Starts true because init launches a load at once; every finished load, whether it succeeds
     * or fails, sets it back to false.
     */
    var refreshing by mutableStateOf(true)
    var autoRefresh by mutableStateOf(0)
    /**
     * Carries true on event 10060, and false after a failed load or on event 10071.
     */
    var autoRefreshLD = MutableLiveData<Boolean>()
    var list = mutableStateListOf<History>()
    /**
     * Gates loadMore; it is true only when the latest successful page held at least one item.
     */
    var hasMore = false
    var topicList = MutableLiveData<ArrayList<HeatTopicModel>>()

    init {
        // Registration must come before any event can reach onEventBusCome.
        EventBus2.register(this)
        loadData()
    }

    fun loadData() {

        viewModelScope.launch {
            val map = mutableMapOf<String, String>()
            map["refresh"] = page.toString()

            // The call and its error mapping run on Dispatchers.IO, so the list state below is
            // only touched after returning to viewModelScope's context.
            val it = withContext(Dispatchers.IO) {
                val result = try {
                    ApiService.service
                        .getCircleTrends(
                            token = CacheUtil.user?.accessToken ?: "",
                            trace = Date().time.toString(),
                            map.toPostJson(map)
                        )
                } catch (e: Throwable) {
                    // Subscribers, this model included, react to 10071 by posting false to
                    // autoRefreshLD.
                    EventBus2.post(BusEvent(10071))
                    val ex = ApiException.build(e)
                    ex.handle()
                    return@withContext ex.toResponse<List<History>>()
                }
                // A reply that arrives with a non-success code is mapped the same way as a thrown
                // error, so the code below only checks success and data.
                if (result.code != ApiException.CODE_SUCCESS) {
                    val ex = ApiException(result.code, result.msg, null)
                    ex.handle()
                    ex.toResponse<List<History>>()
                } else {
                    result
                }
            }
            if (it.success && it.data != null) {
                val tempList = arrayListOf<History>()
                // historys holds a mutable list that is changed in place and posted again; on page
                // 1 a missing list is created so the first load has somewhere to go.
                var tempTopicHistory = historys.value
                if (page == 1) {
                    list.clear()
                    if (tempTopicHistory == null) {
                        tempTopicHistory = arrayListOf()
                    }
                    tempTopicHistory.clear()
                } else {
                    // On later pages an empty reply still counts as success; it only shows the
                    // no-more-data toast.
                    if (it.data?.size == 0) {
                        showToast("没有更多数据")
                    }
                }
                tempList.addAll(it.data ?: emptyList())
                tempTopicHistory?.addAll(it.data ?: emptyList())
                // Example: a page of 20 items sets hasMore true, and an empty page sets it false.
                hasMore = tempList.size != 0
                tempTopicHistory?.let {
                    historys.postValue(it)
                }

                list.addAll(tempList)
                refreshing = false
                listLoaded = true
            } else {
                showToast("没有更多数据")
                autoRefreshLD.postValue(false)
                refreshing = false
                hasMore = false
                // Steps page back by one, but never below 1: from 3 it goes to 2, and from 0 it
                // goes to -1, which is clamped to 1.
                page -= 1
                if (page < 1) {
                    page = 1
                }
            }
        }
    }

    /**
     * Sends an unlike request for story sId, using the same IO call and error mapping as loadData,
     * including event 10071 when the call throws.
     */
    fun disPraiseHis(sId: String) {

        viewModelScope.launch {
            val it = withContext(Dispatchers.IO) {
                val result = try {
                    ApiService.service
                        .disPraiseHis(
                            token = CacheUtil.user?.accessToken ?: "",
                            trace = Date().time.toString(),
                            storyId = sId.toString(),
                        )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val ex = ApiException.build(e)
                    ex.handle()
                    return@withContext ex.toResponse<Boolean>()
                }
                if (result.code != ApiException.CODE_SUCCESS) {
                    val ex = ApiException(result.code, result.msg, null)
                    ex.handle()
                    ex.toResponse<Boolean>()
                } else {
                    result
                }
            }
        }

    }

    /**
     * Sends a like request for story sId, with the same mapping and failure event as disPraiseHis.
     */
    fun praiseHis(sId: String) {

        viewModelScope.launch {
            val it = withContext(Dispatchers.IO) {
                val result = try {
                    ApiService.service
                        .praiseHis(
                            token = CacheUtil.user?.accessToken ?: "",
                            trace = Date().time.toString(),
                            storyId = sId.toString(),
                        )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val ex = ApiException.build(e)
                    ex.handle()
                    return@withContext ex.toResponse<Boolean>()
                }
                if (result.code != ApiException.CODE_SUCCESS) {
                    val ex = ApiException(result.code, result.msg, null)
                    ex.handle()
                    ex.toResponse<Boolean>()
                } else {
                    result
                }
            }
        }
    }

    /**
     * Resets to the first page and shows the refreshing state, so loadData replaces the list
     * instead of appending to it.
     */
    fun refresh() {
        page = 1
        refreshing = true
        loadData()

    }

    /**
     * Loads only when the last page was non-empty. page is set to 0, which loadData sends as
     * "refresh" and, since it is not 1, treats as an append.
     */
    fun loadMore() {
        if (hasMore) {
            page = 0
            loadData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus2.unregister(this)
    }

    /**
     * Runs on the main thread, so the snapshot list can be written directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event == null) return
        when (event.code) {
            10060 -> { // 开启自动刷新
                autoRefresh = 1
                autoRefreshLD.postValue(true)
            }

            // Matches by comparing storyId as a string with zan.storeId and updates isLiked on
            // every matching row. copy replaces the element, which lets the state list notify its
            // readers.
            10033 -> { // 点赞状态变化
                val zan = event.data as ZanModel
                for (i in list.indices) {
                    if (list[i].storyId.toString() == zan.storeId) {
                        list[i] = list[i].copy(
                            isLiked = zan.isDianzan,
                        )
                    }
                }
            }

            10071 -> {
                // 接口请求失败
                autoRefreshLD.postValue(false)

            }

            // Copies isLiked, isFirstSession and the like, comment and gift counts into the first
            // matching story, first in historys and then in list.
            10034 -> { // 同步单条动态的点赞、评论、礼物数据
                val topic = event.data as History
                val tempTopicHistory = historys.value
                if (tempTopicHistory != null) {
                    for (i in tempTopicHistory.indices) {
                        if (tempTopicHistory.get(i).storyId == topic.storyId) {
                            tempTopicHistory.get(i).let {
                                tempTopicHistory[i] = it.copy(
                                    isLiked = topic.isLiked,
                                    isFirstSession = topic.isFirstSession,
                                    likeCount = topic.likeCount,
                                    commentCount = topic.commentCount,
                                    giftCount = topic.giftCount,
                                )
                            }
                            break
                        }
                    }
                    // Posts the same list object again so LiveData observers read the changed
                    // element.
                    historys.postValue(tempTopicHistory)
                }
                for (i in list.indices) {
                    if (list[i].storyId == topic.storyId) {
                        list[i] = list[i].copy(
                            isLiked = topic.isLiked,
                            isFirstSession = topic.isFirstSession,
                            likeCount = topic.likeCount,
                            commentCount = topic.commentCount,
                            giftCount = topic.giftCount,
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Mirrors list for LiveData observers; loadData and event 10034 change it in place.
     */
    val historys = MutableLiveData<MutableList<History>>()
    var showInfoDialog: Boolean by mutableStateOf(false)
        private set

    /**
     * Sends a like for short play subPlayId through Net's Get inside scopeNetLife; the reply is
     * awaited but not stored.
     */
    fun dianZan(subPlayId: Int) {
        scopeNetLife {
            Get<NullParamBean>("/resource/app/shortPlay/clickLike") {
                param("subPlayId", subPlayId)
            }.await()
        }
    }

    fun getTopicList() {
        scopeNetLife {
            val list = Get<List<HeatTopicModel>>("/member/app/topic/heatTopics") {
            }.await()
            // The cast requires the parsed result to be an ArrayList; the data is posted because
            // topicList is LiveData.
            topicList.postValue(list as ArrayList<HeatTopicModel>)
        }

    }


    /**
     * onDismiss and onShow are the only writers of showInfoDialog, since its setter is private.
     */
    fun onDismiss() {
        showInfoDialog = false
    }

    fun onShow() {
        showInfoDialog = true
    }

}
