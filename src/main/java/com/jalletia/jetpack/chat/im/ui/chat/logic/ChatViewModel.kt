package com.jalletia.jetpack.chat.im.ui.chat.logic

import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import androidx.lifecycle.scopeNetLife
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.model.MessageChatJoiModel
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.WebSocketUtils
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date


class ChatViewModel : ConfigurableChatViewModel() {

    fun joinWaitDateRoom(toUserId: String) {

        scopeNetLife {
            // a null join result ends the whole block here, so no chat is initiated and no room is
            // opened
            val messageChat = Get<MessageChatJoiModel?>(
                "/recommend/app/appointment/entryAppointmentRoom?sideUserId=$toUserId",
                block = joinWaitDateRoomData()
            ).await() ?: return@scopeNetLife

            val await = Post<InitCallModel>(
                "/recommend/app/chat/initiateChat",
                block = initiateChatBlock(toUserId)
            ).await()
            // the socket message carries the room id returned by initiateChat, so it must follow
            // that call
            WebSocketUtils.sendMsg(
                SocketModel(
                    17,
                    data = SocketData(await.roomId)
                )
            )
            // a null room id or avatar is stored as an empty string
            DateChatManager.initRoomInfo(
                await.roomId ?: "",
                toUserId,
                chatPageViewState.topBarTitle,
                messageChat.avatar ?: ""
            )
            // throws if no activity is current when the requests finish
            WaitDateIngActivity.start(KtxActivityManger.currentActivity!!)
        }
    }

    fun receiveHeart(friendUserId: String, seq: String) {

        viewModelScope.launch {
            val base = withContext(Dispatchers.IO) {
                // any thrown failure posts a bus event and becomes an error result, so base always
                // has a message
                kotlin.runCatching {
                    ApiService.service.receiveHeart(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString(),
                        friendUserId, seq
                    )
                }.getOrElse {
                    EventBus2.post(BusEvent(10071))
                    return@withContext ApiException.build(it).apply { handle() }
                        .toResponse()
                }.let {
                    // a non-200 code is turned into an error result
                    if (it.code != 200) {
                        ApiException(it.code, it.msg, null).apply { handle() }.toResponse()
                    } else it
                }

            }

            // the toast runs on Main and shows either the success or the error message
            withContext(Dispatchers.Main) {
                ToastUtil.show(base.msg)
            }
        }
    }


}
