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

class HomeViewModel : BaseViewModel() {
    private val recommendFriends = MutableStateFlow<List<RecommendUser>>(arrayListOf());
    var isVip by mutableStateOf("");
    private val selectFriends = MutableStateFlow<List<RecommendUser>>(arrayListOf());
    var go by mutableStateOf(false)
    var recommendCount by mutableStateOf(0)
    var distance = 0f;
    var selectPage = 1
    var heart by mutableStateOf(false)

    var showInfoDialog by mutableStateOf(false)
    var currentUser by mutableStateOf(RecommendUser("", null, ""))

    var removeCard = null as RecommendUser?;
    var isShowBackCard by mutableStateOf(false)
    var isCanBackCard by mutableStateOf(false)

    private var canSlide: Boolean = false
    fun getSFriends(): StateFlow<List<RecommendUser>> {
        return selectFriends
    }
    var pageType by mutableStateOf(0)

    fun getSelectFriends(): MutableStateFlow<List<RecommendUser>> {
        return selectFriends
    }

    fun getFriends(): StateFlow<List<RecommendUser>> {
        return recommendFriends
    }
    var jingxuanList: MutableLiveData<MutableList<JingXuanModel>> = MutableLiveData()

    init {
        // With no cached user, this stores the string "null", not an empty string.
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

    fun getRecom(loadMore: Boolean = false) {
        pageType = 0;
        viewModelScope.launch {
            var result = withContext(Dispatchers.IO) {
                getRecomApiCall()
            }

            if (result.success) {
                // 1 means the request succeeded with no users, 3 means it returned users, and 2
                // (below) means it failed. 0 is set before each request.
                pageType = if(result.data.isNullOrEmpty()){
                    1
                }else{
                    3
                };
                result.data?.let {
                    if (loadMore) {
                        // A new list is emitted because StateFlow skips values equal to the
                        // current one, so an in-place change would not reach collectors. Existing
                        // cards stay first and the new page goes after them.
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
                // A failure with code 4000 still sets pageType to 2 but skips onRecomFailed.
                if (result.code != 4000) {
                    viewModelScope.launch(Dispatchers.Main) {
                        onRecomFailed()
                    }
                }
            }
        }
    }

    fun getRecommendCount() {
        scopeNetLife {
            val data = Get<Int?>("/recommend/app/recommend/getSlideCount") {
            }.await()
            // A null response leaves recommendCount unchanged.
            data?.let {
                recommendCount = it.toInt()
            }
        }
    }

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
            likeUserApi(userId, like, call, this@HomeViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // EventBus keeps a reference to each registered subscriber, so without this a cleared
        // ViewModel would keep receiving events.
        EventBus2.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        // A null event or an unlisted code does nothing.
        event?.let {
            when (event.code) {
                10023 -> {
                    isVip = CacheUtil.user?.vipType.toString()
                    Logger.i("成为VIP${isVip}")
                }

                10025 -> {
                    // This reloads only the list for the current page: the recommend list when
                    // selectPage is 1, and the filtered data otherwise.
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
        viewModelScope.launch {
            ArrayList<RecommendUser>().run {
                addAll(recommendFriends.value)
                // The restored card goes to index 0 so it shows on top again.
                add(0, recommendUser.copy())
                recommendFriends.emit(this)
                // Clearing removeCard allows only one undo per removed card, and cardBack then
                // shows the toast.
                isShowBackCard = false;
                isCanBackCard = false;
                removeCard = null;
            }

        }
    }

    //刷新推荐
    fun removeData(item: RecommendUser) {
        viewModelScope.launch {
            ArrayList<RecommendUser>().run {
                addAll(recommendFriends.value)
                remove(item)
                recommendFriends.emit(this)
                // emit on a MutableStateFlow updates value before returning, so this checks the
                // list that was just emitted.
                if(recommendFriends.value.isNullOrEmpty()){
                    pageType = 1;
                }
                // This refills early: for example, removing one of 4 cards leaves 3, which starts
                // a load-more request that appends the next page.
                if(recommendFriends.value.size < 4){
                    getRecom(true)
                }
            }
        }
    }


    //打招呼
    fun sendYjZq(userId: String,isGjLook:Boolean = false) {
        // The popup appears only for "ORDINARY" users when isGjLook is true. Every other case
        // sends.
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

    fun showUserInfo(recommendUser: RecommendUser) {
        currentUser = recommendUser;
        showInfoDialog = true
    }

    fun onDismiss() {
        showInfoDialog = false;
    }

}
