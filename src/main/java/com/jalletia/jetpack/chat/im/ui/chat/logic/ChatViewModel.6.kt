package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.InputSelector
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.model.ChatSuijiDetailModel
import com.jalletia.jetpack.model.ChatToolBarModel
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.model.QinMiSingModel
import com.jalletia.jetpack.model.SuiJiChatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(val chat: Chat) : BaseViewModel() {

    var chatHistoryPreviewModel by mutableStateOf(
        ChatHistoryPreviewModel(
            showChatHistoryReview = false
        )
    )
    var loadMessageViewState by mutableStateOf(LoadMessageViewState())
    var chatPageViewState by mutableStateOf(ChatPageViewState())
        /**
         * Only this class replaces the page state, always with copy().
         */
        private set
    private val allMessage: MutableList<Message> = mutableListOf()
    var showGift by mutableStateOf<Boolean>(false)
    var isFriend by mutableStateOf(false)

    fun findMessagePostionSethide(messageId: String) {

        viewModelScope.launch {
            var index: Int = -1
            // Linear search; when several messages share a msgId, the first one wins.
            for (i in allMessage.indices) {
                if (messageId == allMessage[i].messageDetail.msgId) {
                    index = i
                    break
                }
            }
            if (index == -1) return@launch
            delay(400)
            // Scrolls to the match only after a 400 ms pause; an unknown msgId returns before any
            // delay or state change.
            chatPageViewState.listState.scrollToItem(index, 0)
            // Each message type is rebuilt through its own data-class copy, clearing isRead on
            // that one entry.
            allMessage.set(
                index = index,
                element = when (val message = allMessage[index]) {
                    is ImageMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(isRead = false)
                    )

                    is TextMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(isRead = false)
                    )

                    is ChatHisMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(isRead = false)
                    )

                    is EmojiImgMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(isRead = false)
                    )

                    is SoundMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(isRead = false)
                    )

                    else -> {
                        // A message type not listed above aborts this coroutine, and the list is
                        // left unchanged.
                        throw IllegalArgumentException()
                    }
                }
            )
            // Publishes a fresh list snapshot so the new page state differs from the old one.
            chatPageViewState = chatPageViewState.copy(allMessage = allMessage.toList())
        }
    }

    var chatToolBarList: SnapshotStateList<ChatToolBarModel> = mutableStateListOf()
    fun getSuiJiChatList() {
        // Ids starting with "s_" skip this request.
        if (!chat.id.startsWith("s_")) {
            scopeNetLife {
                val url =
                    "/message/app/friend/v2/randomMessageGroup?friendUserId=${chat.id}&&freshCount=$freshCountParams"
                Get<ChatSuijiDetailModel?>(url) { }.await()?.apply {
                    // A missing freshCount resets to 0; the stored value is sent with the next
                    // request.
                    freshCountParams = this.freshCount ?: 0
                    val dataList = this.list
                    // Only a non-empty result replaces the list; an empty or null list keeps what
                    // is shown.
                    if (dataList?.isEmpty() == false && dataList.size > 0) {
                        rvList.visibility = View.VISIBLE
                        suijiChatList.clear()
                        suijiChatList.addAll(dataList)
                        // Two trailing entries of type 1 and 2 always follow the fetched items.
                        suijiChatList.add(SuiJiChatModel(type = 1))
                        suijiChatList.add(SuiJiChatModel(type = 2))
                        chatSPeedadapter.notifyDataSetChanged()
                        rvList.scrollToPosition(0)
                    }
                }
            }
        }
    }
    var myPigIcon by mutableStateOf<String?>(null)
    var detailQinmiDu by mutableStateOf<String>("")
    var remark: String by mutableStateOf("")
    var yyChat by mutableStateOf(0)
    var currentInputSelector by mutableStateOf(InputSelector.NONE)
    var isShowEmoji by mutableStateOf(false)

    /**
     * 获取密友度
     */
    fun getUserQinMidu() {
        if (!chat.id.startsWith("s_")) {
            scopeNetLife(Dispatchers.IO) {
                val url = "/message/app/friend/singleIntimacy?friendUserId=${chat.id}"
                Get<QinMiSingModel?>(url) { }.await()?.apply {
                    detailQinmiDu = this.value.toString()
                    Logger.i("name${this@ChatViewModel.name} remark${this@ChatViewModel.remark}")
                    // A null remark becomes an empty string.
                    this@ChatViewModel.remark = this.remark?.toString() ?: ""
                    // A blank remark falls back to name as the page title.
                    if (!this@ChatViewModel.remark.isNullOrBlank()) {

                        Logger.i("remark${this@ChatViewModel.remark}")
                        chatPageViewState = chatPageViewState.copy(title = this@ChatViewModel.remark)
                    } else {

                        chatPageViewState = chatPageViewState.copy(title = this@ChatViewModel.name)
                    }
                }
            }
        }
    }

    fun initCallData(requestType: Int) {
        scopeNetLife {
            val bean: InitCallModel? = Post<InitCallModel>("/recommend/app/chat/initiateChat") {
                json("friendUserId" to chat.id, "type" to requestType)
            }.await()
            // The UI update runs on the main thread and also receives a null bean.
            withContext(Dispatchers.Main) {
                initCallDataUi(requestType, bean)
            }
        }.catch { it.printStackTrace() }

    }
}
