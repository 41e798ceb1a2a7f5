package com.jalletia.jetpack.chat.im.ui.conversation.logic

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.QiMiDuModel
import com.jalletia.jetpack.model.QinMiSingModel
import com.jalletia.jetpack.model.RemarkModel
import com.jalletia.jetpack.pages.message.LikeMeActivity
import com.jalletia.jetpack.pages.message.OffMsgActivity
import com.jalletia.jetpack.pages.message.PraiseMeActivity
import com.jalletia.jetpack.pages.message.ReservationActivity
import com.jalletia.jetpack.pages.message.SeenMeActivity
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * @Description: 消息列表页视图模型
 */
class ConversationViewModel : BaseViewModel() {

    //页面管理
    var pageViewState by mutableStateOf(
        ConversationPageViewState(
            listState = LazyListState(),
            conversationList = emptyList(),
            onClickConversation = onClickConversationAction,
            pinConversation = pinConversationAction,
            onClickReservation = onClickReservationAction,
            goSeenMe = goSeenMeAction,
            goLikeMe = goLikeMeAction,
            goPraise = goPraiseAction,
            goOff = goOffAction,
            chooseFriends = chooseFriendsAction,
        )
    )
    /**
     * Carries the userId of each conversation the page should remove.
     */
    val delConversationLD: MutableLiveData<String> = MutableLiveData()

    /** Posted after a quick match made a new partner, so the list goes back to its top. */
    val quickDateLD: MutableLiveData<Any?> = MutableLiveData()

    /** 各入口的未读数 */
    val msCountLD: MutableLiveData<MsCount?> = MutableLiveData()

    /** 当前预约 */
    val dataUserLD: MutableLiveData<DateUser?> = MutableLiveData()

    /** 每个好友的亲密度 */
    val qinMiListLD: MutableLiveData<MutableList<QiMiDuModel>> = MutableLiveData()

    /** A friend's new remark, to be shown as the conversation's name. */
    val changeConversationNameLD: MutableLiveData<RemarkModel> = MutableLiveData()

    fun onClickConversation(conversation: Conversation) {
        val context = KtxActivityManger.currentActivity ?: return
        ChatActivity.navTo(context, Chat.PrivateChat(conversation.id), conversation.faceUrl, qinmidu = conversation.qiMiValue ?: "")
    }

    fun pinConversation(conversation: Conversation, pin: Boolean) {
        viewModelScope.launch { updatePinnedConversation(conversation, pin) }
    }

    fun onClickReservation() {
        ReservationActivity.start(KtxActivityManger.currentActivity ?: return, ReservationActivity.RESERVATION_TYPE)
    }

    fun goSeenMe() {
        SeenMeActivity.start(KtxActivityManger.currentActivity ?: return)
    }

    fun goLikeMe() {
        LikeMeActivity.start(KtxActivityManger.currentActivity ?: return)
    }

    fun goPraise() {
        PraiseMeActivity.navTo(KtxActivityManger.currentActivity ?: return)
    }

    fun goOff() {
        OffMsgActivity.start(KtxActivityManger.currentActivity ?: return)
    }

    // 全部 / 好友 切换
    fun chooseFriends() {
        pageViewState = pageViewState.copy(currentType = if (pageViewState.currentType == 1) 2 else 1)
    }

    // 快速匹配
    fun quickDate() {
        viewModelScope.launch {
            val result = quickDateApiCall()
            if (result.success) quickDateLD.postValue(result.data)
        }
    }

    /**
     * Refreshes what the messages tab shows above and beside its list: the unread counts, the
     * current reservation and each friend's intimacy.
     */
    fun getQinMiduList() {
        viewModelScope.launch {
            val counts = withContext(Dispatchers.IO) {
                try {
                    ApiService.service.getMsCount(CacheUtil.user?.accessToken ?: "", Date().time.toString())
                } catch (e: Throwable) {
                    null
                }
            }
            if (counts?.code == ApiException.CODE_SUCCESS) msCountLD.postValue(counts.data)
            val date = getYyApiCall()
            dataUserLD.postValue(if (date.success) date.data else null)
            val friends = withContext(Dispatchers.IO) {
                try {
                    ApiService.service.getFriends(CacheUtil.user?.accessToken ?: "", Date().time.toString()).data
                } catch (e: Throwable) {
                    null
                }
            }.orEmpty()
            val list = friends.mapNotNull { friend ->
                try {
                    Get<QinMiSingModel?>("/message/app/friend/singleIntimacy?friendUserId=${friend.userId}").await()
                        ?.let { QiMiDuModel(friend.userId?.toIntOrNull(), it.value) }
                } catch (e: Throwable) {
                    null
                }
            }
            qinMiListLD.postValue(list.toMutableList())
        }
    }

    //查询用户聊天状态
    suspend fun loadDateUser() {
        val apiResult = withContext(Dispatchers.IO) {
            val result = try {
                ApiService.service.getUserHasDate(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                )
            } catch (e: Throwable) {
                // 请求异常时发送全局失败事件
                EventBus2.post(BusEvent(10071))
                // On a thrown error the block returns this failure result at once, so the code
                // check below only runs for responses that actually arrived.
                return@withContext ApiException.build(e).apply {
                    handle()
                }.toResponse<DateUser>()
            }
            // A response with any code other than 200 is handled and turned into a failure result
            // as well, but without the global event pushed for thrown errors.
            if (result.code != ApiException.CODE_SUCCESS) {
                ApiException(result.code, result.msg, null).apply {
                    handle()
                }.toResponse<DateUser>()
            } else {
                result
            }
        }

        // This assignment runs after withContext returns, so the state is set outside the IO
        // dispatcher.
        pageViewState = if (apiResult.success) {
            pageViewState.copy(dateUser = apiResult.data)
        } else {
            // A failed query clears dateUser, so the page never keeps showing an earlier result.
            pageViewState.copy(dateUser = null)
        }

    }

    //移除好友
    suspend fun deleteFriend(map: Map<String, Any>): ApiResult<Any> {
        // Failures come back as a failure ApiResult rather than as exceptions, so callers check
        // success.
        return withContext(Dispatchers.IO) {
            val result = try {
                ApiService.service.unpair(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    map.toPostJson(map)
                )
            } catch (e: Throwable) {
                // 请求异常时发送全局失败事件
                EventBus2.post(BusEvent(10071))
                return@withContext ApiException.build(e).apply {
                    handle()
                }.toResponse<Any>()
            }
            if (result.code != ApiException.CODE_SUCCESS) {
                ApiException(result.code, result.msg, null).apply {
                    handle()
                }.toResponse<Any>()
            } else {
                result
            }
        }

    }

    // 删除用户聊天
    fun deleteConversation(userId: String) {
        viewModelScope.launch {
            // 不等待请求结果，直接通知界面移除该会话
            Post<NullParamBean>("/message/app/friend/deleteMessage") {
                json("friendUserId" to userId)
            }
            delConversationLD.postValue(userId)
        }
    }
}
