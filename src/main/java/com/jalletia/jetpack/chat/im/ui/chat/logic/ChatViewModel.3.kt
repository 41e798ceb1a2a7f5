package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.RevokedMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.base.provider.IMessageProvider
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatSpeedAdapter
import com.jalletia.jetpack.chat.im.ui.chat.InputSelector
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.model.ChatToolBarModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.SuiJiChatModel
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.util.voice.RecordButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventBus2

class ChatViewModel(
    val chat: Chat,
    private val avatar: String,
    private val qinmidu: String,
    private val activity: Activity
) : BaseViewModel() {

    lateinit var chatSPeedadapter: ChatSpeedAdapter
    lateinit var etMsg: EditText
    private var freshCountParams = 0
    private var mTvRecordHint: RecordButton? = null
    private var mUserInfo: RecommendUser? = null
    lateinit var rvList: RecyclerView
    lateinit var tvSend: TextView
    private var yyMessage: Message? = null

    private var choosCount = 1

    private val allMessage = mutableListOf<Message>()//通过Viewmodle保存

    private var suijiChatList = ArrayList<SuiJiChatModel>()

    private var chatHistoryPreviewModel by mutableStateOf(ChatHistoryPreviewModel())

    private var chatToolBarList = mutableStateListOf<ChatToolBarModel>()

    var myPigIcon by mutableStateOf(App.pigCoin)

    private val messageListener = object : IMessageProvider.MessageListener {
        override fun onReceiveMessage(message: Message) {
            attachNewMessage(message)
            // Messages arriving while this chat is open are marked read at once.
            markMessageAsRead()
        }

        override fun onReceiveMessageModify(message: Message) {
            // Every entry with the same msgId is replaced, but chatPageViewState is not
            // republished here.
            allMessage.forEachIndexed { index, it ->
                if (it.messageDetail.msgId == message.messageDetail.msgId) {
                    allMessage[index] = message
                }
            }
        }

        override fun onRecvMessageReadReceipts(msgIds: List<String>) {
            //收到消息已读
            allMessage.forEachIndexed { index, it ->
                msgIds.forEach { msgId ->
                    if (it.messageDetail.msgId == msgId) {
                        // Status "1" marks the message as read. A receipt id matching any type not
                        // listed here throws IllegalArgumentException.
                        val newMessage = when (val old = allMessage[index]) {
                            is ImageMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is TextMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is ChatHisMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is EmojiImgMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))

                            }

                            is SoundMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is SystemMessage, is TimeMessage -> throw IllegalArgumentException()

                            else -> throw IllegalArgumentException()
                        }
                        allMessage[index] = newMessage
                    }
                }
            }
            // toList publishes a copy, so later edits to allMessage do not change the state
            // Compose already holds.
            chatPageViewState =
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
        }

        override fun onRecvMessageRevoked(msgId: String) {
            allMessage.forEachIndexed { index, it ->
                if (it.messageDetail.msgId == msgId) {
                    val th: Message = allMessage[index]
                    // The revoked entry keeps the original messageDetail, so its msgId and
                    // position in the list stay the same.
                    val newMessage = RevokedMessage(th.messageDetail)
                    allMessage[index] = newMessage
                }
            }
            chatPageViewState =
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
        }
    }

    var chatPageViewState by mutableStateOf(
        ChatPageViewState(
            chat = chat,
            listState = LazyListState(0, 0),
            name = "",
            messages = emptyList(),
            hasUnread = ConversationPresenter.getInstance().unReadData.isNotEmpty(),
        )
    )
        /**
         * Only this ViewModel replaces the page state. Each change is a new copy.
         */
        private set

    private var loadMessageViewState by mutableStateOf(LoadMessageViewState(false, false))
    var isShowVioce by mutableStateOf(false)
    var isShowEmoji by mutableStateOf(false)
    var detailQinmiDu by mutableStateOf("")
    var yyChat by mutableStateOf(0)
    private var userName = ""
    var currentInputSelector by mutableStateOf(InputSelector.NONE)
    var showGift by mutableStateOf(false)
    var isFriend by mutableStateOf(false)
    var remark by mutableStateOf("")
    var name = ""

    /**  用户名字 当个人或者是群聊，显示私聊名称    **/
    init {
        EventBus2.register(this)
        // messageListener receives this chat's incoming, modified, read and revoked messages from
        // here on.
        ComposeChat.messageProvider.startReceive(chat, messageListener)
        ComposeChat.accountProvider.refreshPersonProfile()
        viewModelScope.launch {
            // The name is fetched asynchronously. It becomes the page title only if remark is
            // still empty when the fetch finishes.
            name = (when (chat) {
                is Chat.PrivateChat -> ComposeChat.friendshipProvider.getFriendProfile(chat.id)?.showName
                is Chat.GroupChat -> ComposeChat.groupProvider.getGroupInfo(chat.id)?.name
                else -> {}
            } ?: "").toString()
            if (remark == "") {
                chatPageViewState = chatPageViewState.copy(name = name.toString())
            }
        }
        getUserInfo()
        getUserQinMidu()
        loadMoreMessage()
        getMyWallet()
        isFriend()
        markMessageAsRead() //打开，标记某人的消息为已读状态
    }

    private val permissions = listOf(
        "android.permission.CAMERA",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_MEDIA_IMAGES"
    )

    private fun addMessageToFooter(newData: List<Message>) {
        // An empty page changes nothing and does not republish state.
        if (newData.isNotEmpty()) {
            //添加历史数据方向是顶部->底部
            var groupNum = 1  //条数

            // 与已有的最后一条消息相隔过久时先插入时间
            if (allMessage.isNotEmpty()) {
                // History arrives newest first and is appended after the oldest message held. If
                // the gap to the first incoming item exceeds 60 timestamp units, a TimeMessage for
                // the current oldest message closes its group first.
                if (allMessage[allMessage.size - 1].messageDetail.timestamp - newData[0].messageDetail.timestamp > 60) {
                    allMessage.add(TimeMessage(allMessage[allMessage.size - 1]))
                }
            }

            for (index in newData.indices) {
                val current = newData[index]
                val next = newData.getOrNull(index + 1)

                allMessage.add(current)
                // A group holds up to 10 messages no more than 60 units apart. A TimeMessage is
                // appended after each group's last (oldest) item. For timestamps 500, 480, 300
                // this gives 500, 480, Time(480), 300, Time(300).
                if (next != null && current.messageDetail.timestamp - next.messageDetail.timestamp <= 60 && groupNum < 10) {
                    groupNum++
                } else {
                    allMessage.add(TimeMessage(current))
                    groupNum = 1
                }
            }
            chatPageViewState = chatPageViewState.copy(
                messages = allMessage.toList()
            )
        }

    }

    private fun attachNewMessage(message: Message, oldMsgId: String? = null) {
        val face = allMessage.getOrNull(0)
        // Index 0 is the newest end. The TimeMessage goes in first, so the message inserted next
        // at 0 sits before its own time marker. An empty list always gets one.
        if (face == null || message.messageDetail.timestamp - face.messageDetail.timestamp > 60) {
            allMessage.add(0, TimeMessage(message))
        }
        // Removing through the iterator avoids a ConcurrentModificationException. Every entry with
        // oldMsgId is dropped, and each one gets its own recall coroutine.
        if (oldMsgId != null) {
            val iterator = allMessage.iterator()
            while (iterator.hasNext()) {
                val oldMsg = iterator.next()
                if (oldMsg.messageDetail.msgId == oldMsgId) {
                    viewModelScope.launch {
                        recallMessage(oldMsg)
                    }
                    iterator.remove()
                }
            }
        }
        allMessage.add(0, message)
        chatPageViewState = chatPageViewState.copy(
            messages = allMessage.toList()
        )
        viewModelScope.launch {
            // The scroll runs 100 ms after the new state is published and shows index 0, the
            // newest message.
            delay(100) // 延迟100毫秒
            chatPageViewState.listState.scrollToItem(0)
        }
    }

    companion object {
        private const val TEXT_MSG_MAX_LENGTH = 200
    }
}
