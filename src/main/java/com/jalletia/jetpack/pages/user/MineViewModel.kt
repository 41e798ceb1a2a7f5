/*
 * Backs the user's own profile screen: it loads the profile, the avatar review status, an
 * invite-button flag and a photo history list, and exposes them as Compose state and a StateFlow.
 * Profile data goes from getUserInfo on the IO dispatcher into the cached user's fields in place,
 * then out to other listeners as bus events and into a fresh userInfoState. History goes from
 * getHistory into myHis, which the screen reads as imgs. The view model registers on EventBus2
 * when built and unregisters when cleared, and certain bus codes make it reload. Navigation
 * callbacks stored in the state open activities or popups from the current activity.
 */
package com.jalletia.jetpack.pages.user

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.model.AvatarStatus
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.model.UserInfoState
import com.jalletia.jetpack.pages.common.SelectMediaHistoryActivity
import com.jalletia.jetpack.pages.wallet.WalletActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.AvatarPop
import com.jalletia.jetpack.view.pop.UpVipPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.EventBus2
import unnamed.BusEvent
import java.util.Date
import com.lxj.xpopup.XPopup

class MineViewModel : BaseViewModel() {

     /**
      * Read from the cache once, when the view model is built; nothing in this class assigns it
      * again.
      */
     var userInfo: UserInfo? = CacheUtil.user
     /**
      * Starts from a copy of the cached user (loadUserData sets the cached one's fields in place, so
      * the state must not share it), or an empty UserInfo when none is cached. The screen's click
      * actions are passed in as method references, so later copies of this state keep them.
      */
     var userInfoState by mutableStateOf(UserInfoState(userInfo = (CacheUtil.user ?: UserInfo()).copy(), ::goWallet, ::goInProve, ::choosePic, ::sendHistory, ::toBeVip, ::vipEquity))

    /**
     * Set by showUserInfo and cleared by onDismiss.
     */
    var showInfoDialog by mutableStateOf(false)
    /**
     * Set to true by one bus code; nothing in this class sets it back to false.
     */
    var scroolToTop by mutableStateOf(false)
    /**
     * Stays 1 until getShowInviteFriend gets a success response, which replaces it with the
     * config's integer data.
     */
    var showInveFriend by mutableStateOf(1)

    /**
     * Only loadData writes to it, each time replacing the whole list; imgs gives read-only access.
     */
    val myHis: MutableStateFlow<List<History>> = MutableStateFlow(emptyList())

    /**
     * Registration comes first so that onEventBusCome can receive posts while the first load runs.
     */
    init {
        EventBus2.register(this)
        loadData()
    }


    override fun onCleared() {
        super.onCleared()
        // Unregistering drops the bus's reference to this cleared view model, so it stops reacting
        // to events.
        EventBus2.unregister(this)
    }

    /**
     * Runs on the main thread, so it can set Compose state directly. Null events and unlisted
     * codes are ignored. Six codes trigger a full reload, one refreshes only the user data, and
     * one raises the scroll flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (event.code) {
                10021, 10123, 10127, 10023, 10024, 10029 -> {
                    loadData()
                }
                10030 -> {
                    loadUserData()
                }

                10138 -> {
                    scroolToTop = true
                }
            }
        }
    }

    /**
     * Asks for page "1" with size "100" and filter "false", all as strings. Both a thrown
     * exception and a non-success code become an error ApiResult after handle() runs, so callers
     * only need to check success.
     */
    suspend fun getHistory(): ApiResult<BaseList<History>> {
        val requestData = mutableMapOf<String, Any?>()
        requestData["page"] = "1"
        requestData["size"] = "100"
        requestData["filter"] = "false"
        return withContext(Dispatchers.IO) {
            val result = try {
                ApiService.service.getUserHistory(
                    CacheUtil.user!!.accessToken ?: "",
                    Date().time.toString(), requestData.toPostJson(requestData)
                )
            } catch (e: Throwable) {
                // Only the exception path posts this event; a non-success code from the server
                // does not.
                EventBus2.post(BusEvent(10071))
                // This leaves the withContext block early with the error result, so the code check
                // below is skipped.
                return@withContext ApiException.build(e).apply { handle() }.toResponse()
            }
            if (result.code != ApiException.CODE_SUCCESS) {
                ApiException(result.code, result.msg, null).apply { handle() }.toResponse()
            } else {
                result
            }
        }
    }

    fun onDismiss() {
        showInfoDialog = false
    }

    fun setAuthLayout(ivLeft: ImageView, tvAuth: TextView, tvSubmit: TextView) {
    }

    fun showUserInfo() {
        showInfoDialog = true
    }

    val imgs: StateFlow<List<History>>
        get() = myHis

    /**
     * The first three calls each start their own coroutine and return at once. Only the history
     * request is awaited here. On success, null or empty records give an empty list, and any other
     * records are copied into a new ArrayList. On failure myHis keeps its old value.
     */
    fun loadData() {
        scopeLife {
            getShowInviteFriend()
            loadUserData()
            getAvatarStatus()
            getHistory().apply {
                if (success) {
                    myHis.emit(if (data?.records.isNullOrEmpty()) arrayListOf() else arrayListOf<History>().apply { addAll(data?.records!!) })
                }
            }
        }
    }

    fun getShowInviteFriend(){
        scopeNetLife {
            // Parses the raw response text as JSON. The data integer is read only when the code
            // field equals the success code.
            JSONObject(Get<String>("/system/app/sysConfig/configKey/show_add_friends_button").await()).run {
                if (getInt("code")==ApiException.CODE_SUCCESS){
                    Logger.i("获取jsonshuju"+getInt("data")+" ")
                    showInveFriend = getInt("data")
                }
            }
        }
    }

    /**
     * Returns the launched job. A popup appears only when showTips is true: a rejected avatar
     * shows AvatarPop with 2 and the rejection reason, a pending review shows it with 1, and any
     * other status shows nothing.
     */
    fun getAvatarStatus() = scopeNetLife {
        val data = Get<AvatarStatus>("/member/app/user/getAvatarStatus").await()
        if(data.showTips){
            when(data.avatarAuditStatus){
                "AVATAR_REJECT"->{
                    XPopup.Builder(KtxActivityManger.currentActivity).asCustom(KtxActivityManger.currentActivity?.let { AvatarPop(it,2,data.avatarRejectReason) }).show()
                }
                "AVATAR_REVIEW"->{
                    XPopup.Builder(KtxActivityManger.currentActivity).asCustom(KtxActivityManger.currentActivity?.let { AvatarPop(it,1) }).show()
                }
            }
        }
    }

    /**
     * On a failed result nothing changes. On success, each listed field of the cached user is
     * overwritten from the response.
     */
    @SuppressLint("CheckResult")
    fun loadUserData() {
        scopeLife {
            getUserInfo().apply {
                if (success) {
                    // apply returns its receiver, so the next block works on the cached user. If
                    // data is null, no field changes, but the user is still written back, the
                    // events are still posted and the state is still replaced.
                    CacheUtil.user!!.apply {
                        data?.let {
                            uid = it.uid
                            avatar = it.avatar
                            isRealNameAuthentication = it.isRealNameAuthentication
                            homePageCard = it.homePageCard
                            nickname = it.nickname
                            personalProfile = it.personalProfile
                            sex = it.sex
                            jobId = it.jobId
                            jobName = it.jobName
                            birthday = it.birthday
                            height = it.height
                            weight = it.weight
                            hobby = it.hobby
                            constellation = it.constellation
                            school = it.school
                            hometown = it.hometown
                            currentResidence = it.currentResidence
                            wechat = it.wechat
                            completePercent = it.completePercent
                            status = it.status
                            currentStep = it.currentStep
                            vipExpireTime = it.vipExpireTime
                            isExpert = it.isExpert
                            vipSurplusDays = it.vipSurplusDays
                            avatarAuditStatus = it.avatarAuditStatus
                            vipType = it.vipType
                            realPersonAuthStatus = it.realPersonAuthStatus
                            voiceSignStatus = it.voiceSignStatus
                            voiceUrl = it.voiceUrl
                            eduCertStatus = it.eduCertStatus
                            seconds = it.seconds
                            canUpdateSchool = it.canUpdateSchool
                            canUpdateBirthday = it.canUpdateBirthday
                            album = it.album
                            isPresident = it.isPresident
                            videoId = it.videoId
                            videoFileId = it.videoFileId
                            videoUrl = it.videoUrl
                            coverUrl = it.coverUrl
                            videoPlaySign = it.videoPlaySign
                            yundianboAppId = it.yundianboAppId
                        }
                    }.apply {
                        // Writes the updated object back into the cache.
                        CacheUtil.user = this
                        EventBus2.post(BusEvent(10083))
                        EventBus2.post(BusEvent(10109))
                        // Carries the remaining VIP days, or "0" when that field is null.
                        EventBus2.post(BusEvent(10054, CacheUtil.user?.vipSurplusDays
                            ?: "0"))
                        // Assigning a copy (of the user too, whose fields were set in place) gives
                        // Compose a new state value to recompose on; the copy keeps the callbacks.
                        userInfoState = userInfoState.copy(userInfo = copy())
                    }
                }

            }

        }
    }

    /**
     * Follows the same error handling as getHistory. A null access token is sent as an empty
     * string.
     */
    suspend fun getUserInfo(): ApiResult<UserInfo>{
        return withContext(Dispatchers.IO) {
            val result = try {
                ApiService.service.getUserInfo(
                    CacheUtil.user!!.accessToken ?: "",
                    Date().time.toString()
                )
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                return@withContext ApiException.build(e).apply { handle() }.toResponse()
            }
            if (result.code != ApiException.CODE_SUCCESS) {
                ApiException(result.code, result.msg, null).apply { handle() }.toResponse()
            } else {
                result
            }
        }
    }

    private fun choosePic() {
        // Needs a current activity, with no fallback, unlike the handlers below.
        SelectMediaHistoryActivity.start(KtxActivityManger.currentActivity!!)
    }


    private fun goInProve() {
        // Falls back to the view model's context when no activity is current. goWallet and
        // vipEquity do the same.
        InproveInfoActivity.start(KtxActivityManger.currentActivity ?: context)
    }

    private fun goWallet() {
        WalletActivity.start(KtxActivityManger.currentActivity ?: context)
    }

    private fun vipEquity() {
        VipEquityActivity.start(KtxActivityManger.currentActivity ?: context)
    }

    private fun sendHistory(imgs: List<String>) {
    }

    private fun toBeVip() {

        // Shows the upgrade popup with no shadow background over the current activity, which must
        // exist.
        XPopup.Builder(KtxActivityManger.currentActivity).hasShadowBg(false)
            .asCustom(UpVipPop(KtxActivityManger.currentActivity!!)).show()
    }
}
