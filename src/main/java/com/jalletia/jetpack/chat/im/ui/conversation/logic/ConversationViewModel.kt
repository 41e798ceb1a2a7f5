package com.jalletia.jetpack.chat.im.ui.conversation.logic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.NullParamBean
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
    var pageViewState by mutableStateOf(ConversationPageViewState())
    /**
     * Carries the userId of each conversation the page should remove.
     */
    val delConversationLD: MutableLiveData<String> = MutableLiveData()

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
            if (result.code != 200) {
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
    suspend fun deleteFriend(map: Map<String, Any>): ApiResult<Any?> {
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
                }.toResponse<Any?>()
            }
            if (result.code != 200) {
                ApiException(result.code, result.msg, null).apply {
                    handle()
                }.toResponse<Any?>()
            } else {
                result
            }
        }

    }

    // 删除用户聊天
    fun deleteConversation(userId: String) {
        viewModelScope.launch {
            // 不等待请求结果，直接通知界面移除该会话
            val data = Post<NullParamBean>("/message/app/friend/deleteMessage") {
                json("friendUserId" to userId)
            }
            delConversationLD.postValue(userId)
        }
    }
}
