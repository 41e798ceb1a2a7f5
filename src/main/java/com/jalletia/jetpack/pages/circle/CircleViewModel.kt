/*
 * Backs a circle screen with friend recommendations, nearby lists, banners, the latest appointment
 * record and date state, and exposes the results through LiveData and Compose state. getData and
 * getFujinInitData compare the current hour with SPBase.INSTANCE.appYhHour to set isNight, and
 * that flag decides which requests run: the date lookup when it is true, and the recommendation,
 * banner and latest-appointment loads otherwise. Network calls run in scopeNetLife or
 * viewModelScope and publish through postValue, so they may finish off the main thread. Sticky bus
 * events arrive on the main thread, update the same fields and can start reloads.
 */
package com.jalletia.jetpack.pages.circle

import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.chat.im.ui.conversation.logic.DateUser
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.util.CacheUtil
import kotlin.jvm.internal.Ref
import com.jalletia.jetpack.model.HdDetail
import com.jalletia.jetpack.model.LasterYyModel
import com.jalletia.jetpack.model.MusicModelItem
import com.jalletia.jetpack.model.PartyBannerModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.model.YhNormalModel
import com.jalletia.jetpack.util.AudioPlayer
import unnamed.BusEvent
import unnamed.EventBus2
import com.blankj.utilcode.util.TimeUtils
import unnamed.ToastUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleViewModel() : BaseViewModel() {

    /**
     * getNightUserList and getUserList both write this list, so whichever of them finishes last
     * decides its contents.
     */
    val recommendFriends = MutableLiveData<List<RecommendUser>>()
    val fujinRecommendFriends = MutableLiveData<List<RecommendUser>>()
    val bannerListModel = MutableLiveData<List<PartyBannerModel>>()
    val nightFriends = MutableLiveData<List<YhNormalModel>>()
    /**
     * Filled only by getUserListForNormalForFujin, which uses the same endpoint as nightFriends
     * but keeps the nearby screen's copy separate.
     */
    val fujinNightFriends = MutableLiveData<List<YhNormalModel>>()

    /**
     * Compose snapshot state, read directly by composables. Event 10059 resets it to false.
     */
    var isPlay by mutableStateOf(false)

    var selectedTabIndex by mutableStateOf(0)  // 当前选中的 Tab
    var showOtherAvatar: MutableLiveData<String> = MutableLiveData()


    var showInfoDialog by mutableStateOf(false)  // 控制弹窗显示状态
    /**
     * Holds a placeholder user until showUserInfo replaces it, so the dialog always has a non-null
     * value to render.
     */
    var currentUser by mutableStateOf(RecommendUser("", null, ""))


    var lineUserList: List<YhNormalModel> = mutableListOf()
    var isNight: MutableLiveData<Boolean> = MutableLiveData()
    var isDisturb: MutableLiveData<Int> = MutableLiveData()
    var isYhDisturb: MutableLiveData<Int> = MutableLiveData()
    var yhDetail: MutableLiveData<LasterYyModel> = MutableLiveData()
    var dateUser: MutableLiveData<DateUser> = MutableLiveData()


    /**
     * Every type is published to isDisturb. Type 2 is local only; any other value is also sent to
     * the server through updateDisturbState.
     */
    fun dateChange(type: Int) {
        isDisturb.postValue(type)
        if (type != 2) {
            updateDisturbState(type)
        }
    }


    fun getData() {
        val calendar = Calendar.getInstance() // 获取当前时间的Calendar实例
        calendar.time = Date() // 将当前时间设置到Calendar实例
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        // For example, with appYhHour 20 this is true from 20:00 through 23:59 and false at 09:00.
        // The check against 24 always holds for HOUR_OF_DAY, which is 0 to 23. It uses setValue
        // rather than postValue, so getData must run on the main thread, and the value is already
        // updated when the branch below and getLasterYy read it.
        isNight.value = SPBase.INSTANCE.appYhHour <= currentHour && currentHour < 24
        if (isNight.value == true) {
            //约会
            viewModelScope.launch(Dispatchers.IO) {
                // The current epoch millis are sent as a string, and an empty token is used when
                // no user is cached.
                val result = apiCall {
                    ApiService.service.getUserDate(CacheUtil.user?.accessToken ?: "", Date().time.toString())
                }
                withContext(Dispatchers.IO) {
                    updateDisturb(result)
                }
            }

        } else {
            // Loads page 1, so the recommendation list is replaced rather than appended to.
            getUserList(1)
            getBannerList()
            getYy()
        }
    }

    /**
     * Sets isNight the same way as getData, so it must also run on the main thread. It then loads
     * the given page of the nearby list with banners, but does not fetch the latest appointment.
     */
    fun getFujinInitData(page: Int) {
        val calendar = Calendar.getInstance() // 获取当前时间的Calendar实例
        calendar.time = Date() // 将当前时间设置到Calendar实例
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        isNight.value = SPBase.INSTANCE.appYhHour <= currentHour && currentHour < 24
        getFujinList(page);
        getBannerList()

    }

    var musicModel: List<MusicModelItem>? = null

    fun getYy() {
        getLasterYy()
    }

    fun getUserListForNormal() {
        // Does nothing unless isNight is currently true, and a null response leaves nightFriends
        // unchanged.
        if (isNight.value == true) {
            Logger.i("请求约会中列表")
            scopeNetLife(Dispatchers.IO) {
                val data = Get<List<YhNormalModel>?>("/recommend/app/engagement/getOnDateUserList") {}.await()
                data?.let {
                    nightFriends.postValue(it)
                }
            }
        }
    }

    fun getUserListForNormalForFujin() {
        if (isNight.value == true) {
            Logger.i("请求约会中列表")
            scopeNetLife(Dispatchers.IO) {
                val data = Get<List<YhNormalModel>?>("/recommend/app/engagement/getOnDateUserList") {}.await()
                data?.let {
                    fujinNightFriends.postValue(it)
                }
            }
        }
    }

    fun goChat(friendId: String, avatar: String) {
        ChatActivity.navTo(
            context,
            chat = Chat.PrivateChat(friendId),
            avatar = avatar,
        )
    }

    fun goPaperFeel() {
        PaperFeelActivity.navTo(context)
    }

    fun goBrushPast() {
        BrushPastActivity.navTo(context)
    }



    fun goDate(userId: String) {
        // goDateRequest runs inside viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            goDateRequest(userId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes sticky events from the default EventBus before unregistering from EventBus2, so
        // a new instance does not receive stale sticky events replayed from the default bus.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus2.unregister(this)
    }

    /**
     * Because the subscription is sticky, the last posted event of this type is delivered again on
     * registration. The main-thread mode is what lets case 29 call setValue on isNight.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (it.code) {
                16 -> {
                    // The unchecked cast throws if an event with this code carries anything other
                    // than a SocketModel.
                    val model = it.data as SocketModel

                    yhDetail.postValue(
                        LasterYyModel(
                            content = model.data?.content,
                            fromAvatar = Constans.ALIYUN_BUCKET_URL + model.data?.fromAvatar,
                            operationTime = model.data?.operationTime,
                            toAvatar = Constans.ALIYUN_BUCKET_URL + model.data?.toAvatar,
                        )
                    )
                }

                17 -> {
                    isYhDisturb.postValue(1)
                }

                27, 10048 -> {
                    Logger.i("约会状态结束status")
                    // Calls dateChange with 0, which publishes 0 to isDisturb and also sends it to
                    // the server, then clears the date flag and the other user's avatar.
                    dateChange(0);
                    isYhDisturb.postValue(0)
                    showOtherAvatar.postValue("")
                }

                29 -> {
                    val model = it.data as SocketModel
                    // A type that is not numeric makes toInt throw. Status 1 turns isNight on, and
                    // any other number turns it off. The status is then re-broadcast as event
                    // 10076.
                    model.data?.type?.toInt()?.let { status ->
                        isNight.value = status == 1
                        EventBus2.post(BusEvent(10076, status))
                    }
                }

                10059 -> {
                    isPlay = false;
                }

                10035 -> {
                    getYy()
                }

                10025 -> {
                    // Re-evaluates night mode and then requests the on-date list, which only runs
                    // if getData has just set isNight to true.
                    getData()
                    getUserListForNormal()

                }

                10056 -> {
                    selectedTabIndex = 1
                }

                10034 -> {
                    dateUser.postValue(null)//清空约会逻辑
                }

                10046 -> {
                    showOtherAvatar.postValue(it.data as String)

                }
            }
        }
    }


    /**
     * Compose state holding the floating messages, starting as an empty list.
     */
    var floatingMsgLD by mutableStateOf<List<SocketData>>(arrayListOf())

    /**
     * The returned scope lets callers cancel or observe the request. The toast is reached only
     * after the await completes without an exception; any failure is routed to SendYhErrorHandler.
     */
    fun sendYh(toUserId: String): AndroidScope = scopeNetLife {
        val appAppointmentDTO = AppAppointmentDTO()
        appAppointmentDTO.operationTime = MyTime.getDateTime()
        appAppointmentDTO.toUserId = toUserId
        val url = "/recommend/app/appointment/sendAppointment";
        val result = Post<String>(url) {
            // Sends the same operationTime and toUserId that were just put on the DTO, as a JSON
            // body.
            json(
                "operationTime" to appAppointmentDTO.operationTime,
                "toUserId" to appAppointmentDTO.toUserId,
            )
        }.await()

        ToastUtil.show("预约成功")


    }.catch(SendYhErrorHandler)

    var showHour = ""
    var showMin = ""
    var showSeconds = ""

    val fujinFriends = MutableLiveData<List<RecommendUser>>()
    /**
     * Page 1 replaces recommendFriends. A later page is appended to the current value, so with a
     * size of 20, pages 1 and 2 yield 40 entries. A null response changes nothing.
     */
    fun getNightUserList(page: Int) {
        scopeNetLife {
            val friendsData = Get<List<RecommendUser>?>("/recommend/app/engagement/getRecList") {
                param("page", page)
                param("size", 20)
            }.await()
            friendsData?.let {
                if (page == 1) {
                    recommendFriends.postValue(it)
                } else {
                    var allFriends = mutableListOf<RecommendUser>()
                    // Reads the current value instead of a pending postValue, so pages must be
                    // requested in order, after the previous result has been delivered.
                    recommendFriends.value?.let { it1 -> allFriends.addAll(it1) }
                    allFriends.addAll(it)
                    recommendFriends.postValue(allFriends)
                }
            }
        }
    }

    /**
     * Same paging as getNightUserList, with the stored longitude and latitude added and the
     * results sent to fujinFriends.
     */
    fun getNightUserListForFujin(page: Int) {
        scopeNetLife {
            val friendsData = Get<List<RecommendUser>?>("/recommend/app/engagement/getRecList") {
                param("page", page)
                param("lng", SPBase.INSTANCE.currentLongitude)
                param("lat", SPBase.INSTANCE.currentLatitude)
                param("size", 20)
            }.await()
            friendsData?.let {
                if (page == 1) {
                    fujinFriends.postValue(it)
                } else {
                    var allFriends = mutableListOf<RecommendUser>()
                    fujinFriends.value?.let { it1 -> allFriends.addAll(it1) }
                    allFriends.addAll(it)
                    fujinFriends.postValue(allFriends)
                }
            }
        }
    }


    /**
     * Daytime counterpart of getNightUserList, using the level-one recommendation endpoint and the
     * same replace-on-page-1, append-otherwise rule for recommendFriends.
     */
    fun getUserList(page: Int) {
        scopeNetLife(Dispatchers.IO) {
            val friendsData = Get<List<RecommendUser>?>("/recommend/app/normal/getRecommendLevelOne") {
                param("page", page)
                param("size", 20)
            }.await()
            friendsData?.let {
                if (page == 1) {
                    recommendFriends.postValue(it)
                } else {
                    var allFriends = mutableListOf<RecommendUser>()
                    recommendFriends.value?.let { it1 -> allFriends.addAll(it1) }
                    allFriends.addAll(it)
                    recommendFriends.postValue(allFriends)
                }
            }
        }
    }

    /**
     * Like getUserList with coordinates added. Its results go to fujinFriends, the same list that
     * getNightUserListForFujin fills.
     */
    fun getFujinList(page: Int) {

        scopeNetLife(Dispatchers.IO) {
            val friendsData = Get<List<RecommendUser>?>("/recommend/app/normal/getRecommendLevelOne") {
                param("page", page)
                param("lng", SPBase.INSTANCE.currentLongitude)
                param("lat", SPBase.INSTANCE.currentLatitude)
                param("size", 20)
            }.await()
            friendsData?.let {
                if (page == 1) {
                    fujinFriends.postValue(it)
                } else {
                    var allFriends = mutableListOf<RecommendUser>()
                    fujinFriends.value?.let { it1 -> allFriends.addAll(it1) }
                    allFriends.addAll(it)
                    fujinFriends.postValue(allFriends)
                }
            }
        }
    }

    // 2024 活动
    var hdDetail: MutableLiveData<HdDetail> = MutableLiveData()
    /**
     * The response is posted as received, including a null result.
     */
    fun getHdDetail() = scopeNetLife {
        val data = Get<HdDetail>("/member/app/activity/2024/new/info") {}.await()
        hdDetail.postValue(data)

    }


    fun getBannerList() = scopeNetLife {
        val data = Get<List<PartyBannerModel>>("/member/app/user/getFriendTopBanner") {}.await()
        bannerListModel.postValue(data)

    }

    /**
     * Only fetches when isNight is explicitly false. If isNight has never been set, its null value
     * skips the request as well.
     */
    fun getLasterYy() = scopeNetLife(Dispatchers.IO) {
        Logger.i("是否都按时间了" + isNight.value)
        if (isNight.value == false) {
            val data = Get<LasterYyModel?>("/recommend/app/appointment/queryLatestAppointment") {}.await()
            data?.let {
                yhDetail.postValue(it)
            }

        }

    }

    fun onDismiss() {
        showInfoDialog = false
    }

    /**
     * With no user given, the profile is fetched by userId and the dialog opens only when the call
     * succeeds with data. A failed call leaves both the dialog state and currentUser unchanged.
     */
    fun showUserInfo(user: RecommendUser?, userId: String = "") {
        if (user == null) {
            viewModelScope.launch {
                val result = apiCall {
                    showUserInfoApiCall(userId)
                }
                result.success.takeIf { it && result.data != null }?.let {
                    currentUser = result.data!!
                    showInfoDialog = true
                }
            }
        } else {
            currentUser = user
            showInfoDialog = true
        }


    }

    fun startCoundTime(tvHour: TextView, tvMin: TextView, tvSeconds: TextView, end: Long) {
        var calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Builds today's date with the target hour at zero minutes and seconds, then parses it to
        // millis.
        val timeEnd = TimeUtils.string2Millis(
            calendar[Calendar.YEAR].toString() + "-" +
                    (calendar[Calendar.MONTH] + 1).toString() + "-" + calendar[Calendar.DATE]
                .toString() + " " + SPBase.INSTANCE.appYhHour + ":00:00"
        )
        var nowTime = System.currentTimeMillis()
        // Milliseconds left until that hour. For example, at 18:30 with a target hour of 20 this
        // is 5,400,000. After the hour has passed, the value is negative.
        var totalTime = (timeEnd - nowTime)
        //滚动时间
        viewModelScope.launch {
            countDown(
                Ref.LongRef().apply { element = totalTime },
                this@CircleViewModel, tvHour, tvMin, tvSeconds
            )
        }
    }

    /**
     * For each music entry of type 2 with a non-null resources list, every resource path is queued
     * with the bucket prefix and playback starts. An empty list shows a toast, and a null
     * musicList shows the same toast.
     */
    fun startMusic() {
        if (Constans.musicList != null) {
            Constans.musicList?.forEach {

                var b = it?.type == 2
                var audioUrl = it?.resources
                if (b) {
                    if (audioUrl != null) {
                        if (audioUrl.size > 0) {
                            audioUrl.forEach {
                                AudioPlayer.addAudioFile(Constans.ALIYUN_BUCKET_URL + it)
                            }
                            // Runs once for each matching entry, so several type-2 entries each
                            // call play after adding their files.
                            AudioPlayer.play()
                        } else {
                            ToastUtil.show("暂无音乐播放")
                        }
                    }
                }

            }
        } else {
            ToastUtil.show("暂无音乐播放")
        }


    }

    /**
     * Posts the value as JSON and logs the raw response string. It is called from dateChange for
     * every type except 2.
     */
    fun updateDisturbState(disturbValue: Int) = scopeNetLife {
        var result = Post<String>("/recommend/app/engagement/updateDisturbState") {
            json(
                "disturbValue" to disturbValue,
            )
        }.await()
        Logger.i(result)
    }

    // Registered last so that sticky events only arrive once every property is initialized
    init {
        EventBus2.register(this)
    }

}
