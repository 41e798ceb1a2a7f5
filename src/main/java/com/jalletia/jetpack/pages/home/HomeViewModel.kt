/*
 * Holds the state and actions of a home screen of user cards. It keeps a main recommendation list
 * and a selected list as StateFlows, plus Compose state for page status, dialogs, VIP type and one
 * card that can be put back. Requests run on viewModelScope or Net's scopes and write their
 * results into those flows and fields. Failed requests pass through ApiException.handle and
 * toResponse, so each call still yields an ApiResult. EventBus2 is registered in init and
 * unregistered in onCleared, and bus events with certain codes refresh the lists, the count or the
 * VIP state.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.SelectImgsHistoryActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import com.jalletia.jetpack.vm.JingXuanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.LogUtil
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.view.pop.UpVipPop
import kotlinx.coroutines.CoroutineScope

class HomeViewModel : BaseViewModel() {
    private val recommendFriends = MutableStateFlow<List<RecommendUser>>(arrayListOf());
    /**
     * Read from the cached user's vipType through toString, so a missing user or a null vipType
     * gives the text "null", not an empty string.
     */
    var isVip by mutableStateOf("");
    private val selectFriends = MutableStateFlow<List<RecommendUser>>(arrayListOf());
    var go by mutableStateOf(false)
    var recommendCount by mutableStateOf(0)
    var distance = 0f;
    var selectPage = 1
    var heart by mutableStateOf(false)

    var showInfoDialog by mutableStateOf(false)
    var currentUser by mutableStateOf(RecommendUser("", null, ""))

    /**
     * cardBack shows the restore card only while this is non-null, and rebackRecommend sets it
     * back to null after the card is reinserted.
     */
    var removeCard = null as RecommendUser?;
    var isShowBackCard by mutableStateOf(false)
    var isCanBackCard by mutableStateOf(false)

    private var canSlide: Boolean = false
    fun getSFriends(): StateFlow<List<RecommendUser>> {
        return selectFriends
    }
    /**
     * getRecom sets 0 while loading, 1 for a successful empty or null result, 3 when there is data
     * and 2 on failure; removeData also sets 1 once the list is emptied.
     */
    var pageType by mutableStateOf(0)

    /**
     * Returns the same flow as getSFriends but typed as mutable, so a caller can emit into the
     * selected list directly.
     */
    fun getSelectFriends(): MutableStateFlow<List<RecommendUser>> {
        return selectFriends
    }

    fun getFriends(): StateFlow<List<RecommendUser>> {
        return recommendFriends
    }
    var jingxuanList: MutableLiveData<MutableList<JingXuanModel>> = MutableLiveData()

    /**
     * The VIP type is read once here; afterwards only a bus event with code 10023 refreshes it.
     */
    init {
        isVip = CacheUtil.user?.vipType.toString()
        EventBus2.register(this);
        canSlide = true
    }

    private fun showVipUnLock() {
        val activity = KtxActivityManger.visibleActivity
        if(null!= activity){
            XPopup.Builder(activity)
                .asCustom(UnlockJingXuanPop(activity, FeedbackType.BECOME_VIP))
                .show();
        }
    }

    /**
     * Only shows the restore card; putting the card back into the list is done by rebackRecommend.
     */
    fun cardBack() {
        if (removeCard == null) {
            ToastUtil.show("暂无可撤回的")
        } else {
            isShowBackCard = true
        }
    }

    fun choosePic() {
        KtxActivityManger.visibleActivity?.let {
            SelectImgsHistoryActivity.start(it);
        }
    }

    /**
     * The request runs on Dispatchers.IO, and the state updates happen afterwards on
     * viewModelScope's dispatcher. With loadMore the new page is appended to a fresh copy of the
     * current list; for example, 3 shown cards plus 10 loaded ones emit a list of 13. A null data
     * field changes pageType but leaves the list as it was.
     */
    fun getRecom(loadMore: Boolean = false) {
        pageType = 0;
        viewModelScope.launch {
            var result = withContext(Dispatchers.IO) {
                recommendUsersApiCall()
            }

            if (result.success) {
                pageType = if(result.data.isNullOrEmpty()){
                    1
                }else{
                    3
                };
                result.data?.let {
                    if (loadMore) {
                        ArrayList<RecommendUser>().run {
                            addAll(recommendFriends.value)
                            addAll(it)
                            recommendFriends.emit(this)
                        }
                    } else {
                        recommendFriends.emit(it)
                    }
                }
            } else {
                pageType = 2;
                // A network-error code only sets pageType to 2; any other failure code also shows
                // the toast.
                if (result.code != ApiException.CODE_NET_ERROR) {
                    viewModelScope.launch(Dispatchers.Main) {
                        onRecomFailed()
                    }
                }
            }
        }
    }

    /**
     * A null response leaves recommendCount at its previous value.
     */
    fun getRecommendCount() {
        scopeNetLife {
            val data = Get<Int?>("/recommend/app/recommend/getSlideCount") {
            }.await()
            data?.let {
                recommendCount = it.toInt()
            }
        }
    }

    /**
     * filterRecommendData runs in a child coroutine of the launched one, so it is cancelled
     * together with viewModelScope.
     */
    fun getData() {
        viewModelScope.launch {
            Logger.i("推荐数据筛选")
            launch {
                filterRecommendData()
            }

        }
    }

    fun likeUser(like: String, userId: String, call: (Boolean) -> Unit) {
        viewModelScope.launch {
            likeUserApi(userId, like, call)
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus2.unregister(this);
    }

    /**
     * Delivered on the main thread. A null event and any code not listed below do nothing. Code
     * 10025 reloads only the tab chosen by selectPage: 1 reloads the recommendation list, and any
     * other value reloads the selected list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (event.code) {
                10023 -> {
                    isVip = CacheUtil.user?.vipType.toString()
                    Logger.i("成为VIP${isVip}")
                }

                10025 -> {
                    if (selectPage == 1) getRecom(false) else getData()
                }

                10055 -> {
                    getRecommendCount()
                    getRecom(false)
                }

                10091 ->{
                    Logger.i("首页发送刷新")
                    getData();
                    getRecom(false)
                    getRecommendCount()
                }
            }
        }
    }

    //重置用户喜欢 展示
    fun rebackRecommend(recommendUser: RecommendUser) {
        // The copy goes in at index 0, so the restored user becomes the first card again, and then
        // all three back-card fields are reset.
        viewModelScope.launch {
            ArrayList<RecommendUser>().run {
                addAll(recommendFriends.value)
                add(0, recommendUser.copy())
                recommendFriends.emit(this)
                isShowBackCard = false;
                isCanBackCard = false;
                removeCard = null;
            }

        }
    }

    //刷新推荐
    fun removeData(item: RecommendUser) {
        // remove uses equals and drops only the first matching element; when nothing matches, the
        // unchanged copy is still emitted. Once fewer than 4 cards remain, the next page is
        // appended. For example, removing one of 4 cards leaves 3 and calls getRecom(true), which
        // first sets pageType to 0 and then sets it again from the response, so an empty list's 1
        // does not stay.
        viewModelScope.launch {
            ArrayList<RecommendUser>().run {
                addAll(recommendFriends.value)
                remove(item)
                recommendFriends.emit(this)
                if(recommendFriends.value.isNullOrEmpty()){
                    pageType = 1;
                }
                if(recommendFriends.value.size < 4){
                    getRecom(true)
                }
            }
        }
    }


    //打招呼
    fun sendYjZq(userId: String,isGjLook:Boolean = false) {
        // Blocks only when the VIP type is exactly "ORDINARY" and isGjLook is true; every other
        // case sends without a check.
        if (isVip == "ORDINARY" && isGjLook) { //如果是高级会员不限制
            showVipUnLock();
            return
        }
        scopeLife {
            sendYjZqApi(userId)
        }

    }

    //取消点赞心有戚戚
    fun disPraiseHis(userId: Long) {
        viewModelScope.launch {
            disPraiseHisApi(userId)
        }
    }

    //点赞心有戚戚
    fun praiseHis(userId: Long) {
        viewModelScope.launch {
            praiseHisApi(userId)
        }
    }


    fun setJingXuanList(adapter:JingxuanAdapter) {
        scopeNetLife {
            setJingXuanListApi(adapter, this@HomeViewModel)

        }
    }

    /**
     * Setting currentUser before the flag means the dialog already has its user when it opens.
     */
    fun showUserInfo(recommendUser: RecommendUser) {
        currentUser = recommendUser;
        showInfoDialog = true
    }

    fun onDismiss() {
        showInfoDialog = false;
    }

    /**
     * A thrown error and a non-success code both become an ApiResult through handle and
     * toResponse; the result is only logged.
     */
    private suspend fun disPraiseHisApi(sId: Long) {
        val res = withContext(Dispatchers.IO) {
            val res = try {
                ApiService.service.disPraiseHis(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    sId.toString()
                )
            } catch (e: Throwable) {
                // Code 10071 is posted only for thrown errors, not for responses that carry a
                // failure code.
                EventBus2.post(BusEvent(10071))
                val e = ApiException.build(e)
                e.handle()
                return@withContext e.toResponse()
            }

            if (res.code != ApiException.CODE_SUCCESS) {
                val e = ApiException(res.code, res.msg, null)
                e.handle()
                return@withContext e.toResponse()
            }
            return@withContext res
        }

        LogUtil.d("disPraiseHis=${res.data}")
    }

    /**
     * A failed result is still passed on, and dispatchRecommend then returns without emitting, so
     * the selected list keeps its old value.
     */
    private suspend fun filterRecommendData() {

        val result = withContext(Dispatchers.IO) {

            val result = try {
                ApiService.service.getSelectRecommendUser(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString()
                )
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val e = ApiException.build(e)
                e.handle()
                return@withContext e.toResponse()
            }

            if (result.code != ApiException.CODE_SUCCESS) {
                val e = ApiException(result.code, result.msg, null)
                e.handle()
                return@withContext e.toResponse()
            }
            return@withContext result
        }

        withContext(Dispatchers.IO) {
            dispatchRecommend(result)
        }
    }

    /**
     * Emits the users first, then queues one exposure point per user on a pool with as many
     * threads as there are processors; for example, 8 users on 4 cores give 8 tasks on 4 threads.
     * shutdown stops new tasks but lets the queued ones finish.
     */
    private suspend fun dispatchRecommend(result: ApiResult<List<RecommendUser>>) {
        val users = result.data
        if (!result.success || users == null) {
            return
        }
        selectFriends.emit(users)

        //批量曝光
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
        for (user in users) {
            executor.execute {
                val map = HashMap<String, Any>()
                map["event_type"] = "chosen_exposure"
                // Each userId must parse as a Long for its exposure point to be built.
                map["exposed_user_id"] = user.userId.toLong()
                map["ts"] = System.currentTimeMillis()
                AppBuryUtil.uploadPoint("display", map)
            }
        }
        executor.shutdown()
    }

    /**
     * Same flow as disPraiseHisApi, except that a missing token becomes an empty string through
     * orEmpty.
     */
    private suspend fun praiseHisApi(sId: Long) {
        val body = withContext(Dispatchers.IO) {
            val response: ApiResult<Boolean> = try {
                ApiService.service.praiseHis(
                    CacheUtil.user?.accessToken.orEmpty(),
                    Date().time.toString(), sId.toString()
                )
            } catch (e: Throwable) {
                // broadcast the failed request before turning it into a result
                EventBus2.post(BusEvent(10071))
                return@withContext ApiException.build(e).apply { handle() }.toResponse<Boolean>()
            }
            if (response.code == ApiException.CODE_SUCCESS) response else ApiException(
                response.code,
                response.msg,
                null
            ).apply { handle() }.toResponse<Boolean>()
        }
        LogUtil.d("praiseHis" + "=" + body.data)
    }

    private fun onRecomFailed() {
        ToastUtil.show("网络出了点小问题，请稍后再试")
    }

    /**
     * position indexes into the list captured here, so this list must be the one submitted to the
     * adapter; setJingXuanListApi passes the same list to both.
     */
    inner class JingXuanItemClickListener(private val list: List<JingXuanModel>) :
        BaseQuickAdapter.OnItemClickListener<JingXuanModel> {

        override fun onClick(
            adapter: BaseQuickAdapter<JingXuanModel, *>,
            view: View,
            position: Int
        ) {
            // Users whose VIP type is "ORDINARY" get the upgrade popup; any other type, including
            // a missing user whose null equals "ORDINARY" as false, opens the profile.
            when {
                //1.VIP 查看
                CacheUtil.user?.vipType.equals("ORDINARY") -> {
                    XPopup.Builder(context).dismissOnTouchOutside(false)
                        .asCustom(UpVipPop(KtxActivityManger.currentActivity!!)).show()
                }
                else -> {
                    UserInfoActivity.start(KtxActivityManger.currentActivity!!, list[position].userId.toString(), 1)
                }
            }
        }
    }
}

/**
 * A null list leaves the adapter's items and click listener as they were.
 */
internal suspend fun CoroutineScope.setJingXuanListApi(adapter: JingxuanAdapter, viewModel: HomeViewModel) {
    // Net's Get runs the request on Dispatchers.IO with a SupervisorJob
    val list = Get<List<JingXuanModel>>("/recommend/app/selected/getSelectedCards") {
    }.await()
    // The list and a listener built from that same list are set together, so each click position
    // matches a submitted item.
    list?.let {
        adapter.submitList(it)
        adapter.setOnItemClickListener(viewModel.JingXuanItemClickListener(it))
    }
}
