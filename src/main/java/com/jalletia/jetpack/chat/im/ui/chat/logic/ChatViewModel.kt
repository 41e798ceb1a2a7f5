/*
 * Holds the state of one chat page. allMessage keeps every message newest first at index 0, and
 * changes are published to the Compose state chatPageViewState as a fresh list copy. New messages
 * arrive through the listener registered in init, and sends and resends pass through the
 * handleMessageChannel overloads. loadMoreMessage appends older history at the end, and
 * TimeMessage separators go wherever messages lie more than 60 timestamp units apart. setEt and
 * setSuiji bind views later, so methods that use the input, the send button or the suiji strip
 * need those calls first. Bus events and server calls update titles, friendship, balance and
 * quotes.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.DongTaiMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.chat.base.model.LoadMessageResult
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.MessageState
import com.jalletia.jetpack.chat.base.model.RevokedMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.chat.base.provider.IMessageProvider
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatSpeedAdapter
import com.jalletia.jetpack.chat.im.ui.chat.InputSelector
import com.jalletia.jetpack.chat.im.provider.SendFailure
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.model.ChatSuijiDetailModel
import com.jalletia.jetpack.model.ChatToolBarModel
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.model.MessageChatJoiModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ParseYyMessage
import com.jalletia.jetpack.model.QinMiSingModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.RemarkModel
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.model.SuiJiChatModel
import com.jalletia.jetpack.model.YYMessage
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.pages.message.NewEmojiAdapter
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.pages.user.WaitDateIngActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.util.voice.MediaManager
import com.jalletia.jetpack.util.voice.RecordButton
import com.jalletia.jetpack.view.banner.JolnGift
import com.jalletia.jetpack.view.pop.CommonPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import github.leavesczy.matisse.MediaResource
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * Takes the chat it serves and the hosting activity. onEventBusCome compares that activity with
 * the one in front, so only the front page acts on the shared send events. gotoImg launches the
 * media picker from it.
 */
class ChatViewModel(
    val chat: Chat,
    val avatar: String,
    val qinmidu: String,
    val activity: Activity
) : BaseViewModel() {

    /**
     * Enters the room for toUserId, then starts a chat and opens the waiting screen. A null room
     * answer ends the coroutine before the POST, so nothing else happens, and an exception in
     * either request is left to scopeNetLife. The roomId from initiateChat is sent over the web
     * socket. It is also stored in DateChatManager as an empty string when null, together with the
     * current top-bar title and the returned avatar.
     */
    fun joinWaitDateRoom(toUserId: String) {

        scopeNetLife {
            val messageChat = Get<MessageChatJoiModel?>(
                "/recommend/app/appointment/entryAppointmentRoom?sideUserId=$toUserId",
                block = joinWaitDateRoomGetBlock
            ).await() ?: return@scopeNetLife

            val initCall = Post<InitCallModel>(
                "/recommend/app/chat/initiateChat",
                block = joinWaitDateRoomResultBlock(toUserId)
            ).await()
            WebSocketUtils.sendMsg(
                SocketModel(
                    17,
                    data = SocketData(initCall.roomId)
                )
            )
            DateChatManager.initRoomInfo(
                initCall.roomId ?: "",
                toUserId,
                chatPageViewState.topBarTitle,
                messageChat.avatar ?: ""
            )
            // currentActivity!! throws if no activity is tracked when the reply arrives.
            WaitDateIngActivity.start(KtxActivityManger.currentActivity!!)
        }
    }

    /**
     * Calls the receive API on the IO dispatcher and always ends with a toast of the resulting
     * msg. A thrown exception posts BusEvent(10071) and is turned by ApiException into an error
     * response after handle() runs. A reply whose code is not CODE_SUCCESS is turned into an error
     * response the same way. So base is always a response with a msg to show.
     */
    fun receiveHeart(friendUserId: String, seq: String) {

        viewModelScope.launch {
            val base = withContext(Dispatchers.IO) {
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
                    if (it.code != ApiException.CODE_SUCCESS) {
                        ApiException(it.code, it.msg, null).apply { handle() }.toResponse()
                    } else it
                }

            }

            withContext(Dispatchers.Main) {
                ToastUtil.show(base.msg)
            }
        }
    }

    /**
     * Resends an image whose earlier send failed. msgId names the failed entry, which the new send
     * replaces through handleMessageChannel. A path not starting with "http" is treated as local
     * and sent directly.
     */
    fun retrySendImageMessage(path :String?, msgId : String) = scopeNetLife {

        if(path.isNullOrBlank()) {
            showToast("图片获取失败")
            return@scopeNetLife
        }

        if (path.startsWith("http") != true) {
            handleMessageChannel(ComposeChat.messageProvider.sendImage(chat, path), msgId)

        } else {
            // Remote image: download it into the app's files dir first, then send the local copy
            PermissonUtils.getPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                // A denied storage permission drops the resend without any message.
                if (it) {
                    scopeNetLife {
                        val file = Get<File>(path) {
                            // The name joins "chat", the user id and the current millis: user 42
                            // at millis 1000 gives chat421000.png. The file is written into the
                            // app's private files directory and that local copy is sent.
                            setDownloadFileName("chat" + CacheUtil.user?.id + System.currentTimeMillis() + ".png")
                            setDownloadDir(context.filesDir)
                            setDownloadTempFile()
                        }.await()
                        Logger.i("重新发送图片路径${file.absolutePath}")
                        handleMessageChannel(ComposeChat.messageProvider.sendImage(chat, file.absolutePath), msgId)
                    }
                }
            }
        }


    }


    /**
     * Bound by setSuiji; getSuiJiChatList calls notifyDataSetChanged on it after refilling
     * suijiChatList in place.
     */
    lateinit var chatSPeedadapter: ChatSpeedAdapter
    /**
     * Bound by setEt. appendEmoji, deleteContent and the 10081 and 10082 events read or write it,
     * so they need setEt to have run.
     */
    lateinit var etMsg: EditText
    /**
     * Counter returned by the last suiji request and sent back as freshCount on the next one; a
     * null from the server resets it to 0.
     */
    var freshCountParams = 0
    /**
     * Set by setRecordButton, interrupted on events 101 and 121, and cleared in onCleared so the
     * ViewModel stops holding the view.
     */
    private var mTvRecordHint: RecordButton? = null
    /**
     * 对方用户信息
     */
    var mUserInfo: RecommendUser? = null
    /**
     * Bound by setSuiji and shown or hidden by getSuiJiChatList; closeSuijiList checks that it is
     * bound before hiding it.
     */
    lateinit var rvList: RecyclerView
    /**
     * Bound by setEt; appendEmoji makes it visible, and its click handler in setEt performs the
     * send.
     */
    lateinit var tvSend: TextView
    /**
     * Quoted message taken from event 10069 together with userName.
     */
    var yyMessage: Message? = null

    var choosCount = 0

    /**
     * Source list for the page, ordered newest first. attachNewMessage inserts at index 0 and
     * addMessageToFooter appends older history at the end, with TimeMessage separators mixed in.
     * It is edited in place and reaches the UI only as a copy made by toList or toMutableList.
     */
    internal val allMessage = mutableListOf<Message>()//通过Viewmodle保存

    /**
     * Backing list handed to ChatSpeedAdapter by submitList in setSuiji. getSuiJiChatList refills
     * it in place, and the click handler indexes it by adapter position, so the list and the
     * adapter must stay the same object.
     */
    var suijiChatList = arrayListOf<SuiJiChatModel>()

    var chatHistoryPreviewModel by mutableStateOf(
        ChatHistoryPreviewModel(
            showChatHistoryReview = false
        )
    )

    /**
     * Filled by loadChatToolBarList; the send button in setEt closes the suiji strip only when
     * this list is non-empty.
     */
    var chatToolBarList: SnapshotStateList<ChatToolBarModel> = mutableStateListOf()

    /**
     * Starts from the cached App.pigCoin and follows it each time getMyWallet succeeds.
     */
    var myPigIcon by mutableStateOf<String?>(App.pigCoin)

    /**
     * Registered in init with startReceive and removed in onCleared; every callback finds entries
     * in allMessage by msgId.
     */
    private val messageListener = object : IMessageProvider.MessageListener {
        // Each incoming message goes to the top of the list, and the conversation's unread count
        // is cleared at once because the page is open.
        override fun onReceiveMessage(message: Message) {
            attachNewMessage(message)
            markMessageAsRead()
        }

        override fun onReceiveMessageModify(message: Message) {
            // Every entry with a matching msgId is replaced by the modified message.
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
                        // Each matching entry is rebuilt through its own data-class copy with
                        // status "1". A matching SystemMessage, TimeMessage or unlisted type
                        // throws IllegalArgumentException. Writing by index inside forEachIndexed
                        // is allowed because set does not change the list's structure.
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

                            is VideoMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is JfGoodsMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is DongTaiMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is RevokedMessage -> {
                                old.copy(messageDetail = old.messageDetail.copy(status = "1"))
                            }

                            is SystemMessage, is TimeMessage -> throw IllegalArgumentException()

                            else -> throw IllegalArgumentException()
                        }
                        allMessage[index] = newMessage
                    }
                }
            }
            // The page state is rebuilt once after all receipt ids are applied, not once per id.
            chatPageViewState =
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
        }

        // The revoked entry keeps its messageDetail, so its msgId and timestamp stay the same for
        // later lookups.
        override fun onRecvMessageRevoked(msgId: String) {
            allMessage.forEachIndexed { index, it ->
                if (it.messageDetail.msgId == msgId) {
                    val oldMessage: Message = allMessage[index]
                    val newMessage = RevokedMessage(oldMessage.messageDetail)
                    allMessage[index] = newMessage
                }
            }
            chatPageViewState =
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
        }
    }

    /**
     * Compose state read by the page, and assigning a new copy triggers recomposition.
     * haveNextUnread starts from whether ConversationPresenter holds any unread conversation at
     * all. notifyUnread later narrows that to conversations other than this one.
     */
    var chatPageViewState by mutableStateOf(
        ChatPageViewState(
            chat = chat,
            listState = LazyListState(0, 0),
            topBarTitle = "",
            messages = emptyList(),
            haveNextUnread = ConversationPresenter.getInstance().unReadData.isNotEmpty(),
        )
    )
        /**
         * Only this ViewModel and its helpers in this package replace the page state. Each change
         * is a new copy.
         */
        internal set

    /**
     * The first flag is loading; the second records whether history is exhausted, as built in
     * loadMoreMessage.
     */
    var loadMessageViewState by mutableStateOf(LoadMessageViewState(false, false))
    var isShowVioce by mutableStateOf(false)
    /**
     * Turned off when the input gains focus and when a text is sent with the send button.
     */
    var isShowEmoji by mutableStateOf(false)
    var detailQinmiDu by mutableStateOf("")
    /**
     * Counts quotes received through event 10069 since the last send; the send button in setEt
     * resets a non-zero value to 0.
     */
    var yyChat by mutableStateOf(0)
    var userName = ""
    var currentInputSelector by mutableStateOf(InputSelector.NONE)
    var showGift by mutableStateOf(false)
    var isFriend by mutableStateOf(false)
    var remark by mutableStateOf("")
    /**
     * Display name resolved in init; it becomes the top-bar title whenever there is no remark.
     */
    var name = ""

    /**  用户名字 当个人或者是群聊，显示私聊名称    **/
    init {
        // Both subscriptions made here are undone in onCleared: the EventBus2 registration and the
        // message listener.
        EventBus2.register(this)
        ComposeChat.messageProvider.startReceive(chat, messageListener)
        ComposeChat.accountProvider.refreshPersonProfile()
        // The name lookup runs in a coroutine, so it can finish after getUserQinMidu. The remark
        // check keeps a remark title already set from being replaced by the plain name.
        viewModelScope.launch {
            name = (when (chat) {
                is Chat.PrivateChat -> ComposeChat.friendshipProvider.getFriendProfile(chat.id)?.showName
                is Chat.GroupChat -> ComposeChat.groupProvider.getGroupInfo(chat.id)?.name
                else -> {}
            } ?: "").toString()
            if (remark == "") {
                chatPageViewState = chatPageViewState.copy(topBarTitle = name)
            }
        }
        // These loaders start independent work; none waits for another, so their results may land
        // in any order.
        getUserInfo()
        getUserQinMidu()
        loadMoreMessage()
        getMyWallet()
        loadFriendStatus()
        markMessageAsRead() //打开，标记某人的消息为已读状态
    }

    private val permissions = listOf(
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_MEDIA_IMAGES"
    )

    private fun addMessageToFooter(newData: List<Message>) {
        if (newData.isNotEmpty()) {
            //添加历史数据方向是顶部->底部
            var groupNum = 1  //条数

            // 与已有的最后一条消息相隔过久时先插入时间
            if (allMessage.isNotEmpty()) {
                // History arrives newest first and is appended after the oldest message held. If
                // the gap to the first incoming item exceeds 60 timestamp units, a TimeMessage for
                // the current oldest message closes its group first, unless a TimeMessage already
                // closes it.
                if (allMessage[allMessage.size - 1] !is TimeMessage && allMessage[allMessage.size - 1].messageDetail.timestamp - newData[0].messageDetail.timestamp > 60) {
                    allMessage.add(TimeMessage(allMessage[allMessage.size - 1]))
                }
            }

            // Walking newest to oldest, a message joins the current group while the next one is at
            // most 60 units older and the group holds fewer than 10. Otherwise a TimeMessage for
            // it closes the group. Example, timestamps 1000, 970, 900: 1000 and 970 group (gap
            // 30). TimeMessage(970) follows because the gap to 900 is 70. The last item, 900,
            // always gets TimeMessage(900).
            for (index in newData.indices) {
                val current = newData[index]
                val next = newData.getOrNull(index + 1)

                allMessage.add(current)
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

    /**
     * Puts a new or resent message at index 0. If the list is empty or the message is more than 60
     * units newer than the head, a TimeMessage goes in first, leaving the message at 0 and its
     * separator at 1. A head at 1000 and a message at 1061 get a separator; one at 1060 does not.
     * With oldMsgId, every entry with that id is removed through the iterator and deleteNewMessage
     * is launched for it; a resend replaces its failed copy this way.
     */
    private fun attachNewMessage(message: Message, oldMsgId: String? = null) {
        val newest = allMessage.getOrNull(0)
        if (newest == null || message.messageDetail.timestamp - newest.messageDetail.timestamp > 60) {
            allMessage.add(0, TimeMessage(message))
        }
        if (oldMsgId != null) {
            val iterator = allMessage.iterator()
            while (iterator.hasNext()) {
                val oldMsg = iterator.next()
                if (oldMsg.messageDetail.msgId == oldMsgId) {
                    viewModelScope.launch {
                        deleteNewMessage(oldMsg)
                    }
                    iterator.remove()
                }
            }
        }
        allMessage.add(0, message)
        chatPageViewState = chatPageViewState.copy(
            messages = allMessage.toList()
        )
        // The scroll waits 100 ms after the new state is published before jumping to the newest
        // item.
        viewModelScope.launch {
            delay(100) // 延迟100毫秒
            chatPageViewState.listState.scrollToItem(0)
        }
    }

    companion object {
        const val REQUEST_CODE_CHOOSE = 23
        private const val TEXT_MSG_MAX_LENGTH = 200
    }


    /**
     * Returns the oldest real message by walking back from the end past TimeMessage separators.
     * loadMoreMessage uses it as the anchor for the next history page, and null means nothing is
     * loaded yet.
     */
    private fun getLastMessage(): Message? {
        val listIterator = allMessage.listIterator(allMessage.size)
        while (listIterator.hasPrevious()) {
            val data = listIterator.previous()
            if (data !is TimeMessage) {
                return data
            }
        }
        return null
    }

    /**
     * Chats whose id starts with "s_" skip the user card. The request runs on the IO dispatcher
     * and its result is handled on the main dispatcher.
     */
    private fun getUserInfo() {
        if (chat.id.startsWith("s_")) {
            return
        }
        scopeLife(Dispatchers.IO) {
            val result =
                withContext(Dispatchers.IO) {
                    requestUserCard()
                }
            withContext(Dispatchers.Main) {
                handleUserInfoResult(result)
            }
        }
    }


    /**
     * 处理消息通道数据
     */
    internal suspend fun handleMessageChannel(messageChannel: ReceiveChannel<Message>, msgId: String = "") {
        // Consumes send progress until the channel closes. Sending inserts the message, replacing
        // entries with msgId on a resend, and remembers it. Completed and SendFailed then update
        // that remembered entry by its local msgId; Completed also swaps in the id carried by the
        // final message. The channel must emit Sending before either of those, because reading the
        // lateinit sendingMessage earlier throws.
        messageChannel.let {
            lateinit var sendingMessage: Message
            for (message in it) {

                when (message.messageDetail.state) {
                    MessageState.Sending -> {
                        attachNewMessage(message, msgId)
                        sendingMessage = message
                    }

                    MessageState.Completed -> {
                        resetMessageState(sendingMessage.messageDetail.msgId, message.messageDetail.state, message.messageDetail.msgId)
                    }

                    // Revoked looks up entries by the msgId argument, not by the revoked message's
                    // own id, so it acts on the entry named by a resend.
                    MessageState.Revoked -> {
                        allMessage.forEachIndexed { index, _ ->
                            if (allMessage[index].messageDetail.msgId == msgId) {
                                allMessage[index] = RevokedMessage(messageDetail = allMessage[index].messageDetail)
                            }
                        }
                        /**
                         * 刷新界面
                         */
                        setChatPageViewState(
                            chatPageViewState.copy(
                                messages = allMessage.toList()
                            )
                        )
                    }

                    is MessageState.SendFailed -> {
                        Logger.i("执行发送失败")
                        resetMessageState(
                            sendingMessage.messageDetail.msgId,
                            message.messageDetail.state,
                            sendingMessage.messageDetail.msgId
                        )
                        // The entry keeps its local msgId with the failed state; the toast appears
                        // only when the failure carries a non-blank reason.
                        if ((message.messageDetail.state as MessageState.SendFailed).reason.isNotBlank()) {
                            showToast("消息发送失败,请检查网络")
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the first entry with msgId and rebuilds it with newMsgId and state through its own
     * type's copy; no match leaves the list untouched. SystemMessage, TimeMessage or any unlisted
     * type at that index throws IllegalArgumentException. Callers pass newMsgId explicitly, since
     * the default empty string would blank the id.
     */
    private fun resetMessageState(msgId: String, state: MessageState, newMsgId: String = "") {
        var index =
            allMessage.indexOfFirst {
                it.messageDetail.msgId == msgId
            }
        if (index >= 0) {
            allMessage[index] =
                when (val oldMessage = allMessage[index]) {
                    is ImageMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is TextMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is ChatHisMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is EmojiImgMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is JfGoodsMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is SoundMessage ->
                        oldMessage
                            .copy(
                                messageDetail =
                                    oldMessage.messageDetail.copy(
                                        msgId = newMsgId,
                                        state = state,
                                    ),
                            )

                    is DongTaiMessage ->
                        oldMessage
                            .copy(messageDetail = oldMessage.messageDetail.copy(msgId = newMsgId, state = state))

                    is VideoMessage ->
                        oldMessage
                            .copy(messageDetail = oldMessage.messageDetail.copy(msgId = newMsgId, state = state))

                    is SystemMessage -> throw IllegalArgumentException()
                    is TimeMessage -> throw IllegalArgumentException()
                    else -> throw IllegalArgumentException()
                }
            /**
             * 刷新界面
             */
            setChatPageViewState(
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
            )
        }
    }

    /**
     * 处理发送结果：发出的消息进入列表（msgId 为重发时被替换的旧消息），IM 拒发的消息以发送失败进入列表，失败时提示
     */
    internal fun handleMessageChannel(messageChannel: Result<Message>, msgId: String? = null) {
        // Every failure shows the toast, including failures that are not SendFailure and therefore
        // insert nothing.
        messageChannel.onSuccess { attachNewMessage(it, msgId) }
            .onFailure {
                if (it is SendFailure) attachNewMessage(it.failed, msgId)
                showToast("消息发送失败,请检查网络")
            }
    }

    /**
     * 设置聊天页面状态
     */
    private fun setChatPageViewState(viewState: ChatPageViewState) {
        chatPageViewState = viewState
    }


    /**
     * et输入框focuse改变
     */
    private fun onEtFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            onInputSelectorChanged(InputSelector.NONE)
        }
    }


    /**
     * Marks the friend request message as accepted only after the GET completes; if await throws,
     * the list is left as it was. A matching entry that is not an AddFriendMessage throws
     * IllegalArgumentException. The rebuilt list is published as a copy at the end.
     */
    fun agreeAddFriend(seq: String, friendUserId: Int, msgId: String) {
        scopeNetLife {
            Get<String>("/message/app/friend/passAddFriend") {
                AgreeAddFriendBlock(friendUserId, seq)(this)
            }.await()
            allMessage.forEachIndexed { index, _ ->
                if (allMessage[index].messageDetail.msgId == msgId) {
                    when (val oldMessage = allMessage[index]) {
                        is AddFriendMessage ->
                            oldMessage
                                .copy(isSuccess = 2,
                                )

                        else -> throw IllegalArgumentException()
                    }.also {
                        allMessage[index] = it
                    }
                }
            }
            /**
             * 刷新界面
             */
            setChatPageViewState(
                chatPageViewState.copy(
                    messages = allMessage.toList()
                )
            )
        }
    }

    /**
     * 追加emoji表情
     */
    fun appendEmoji(emoji: String) {
        Logger.i("emoji$emoji")
        tvSend.visibility = View.VISIBLE
        // The current input plus the emoji code is converted as a whole by
        // StringsUtil.chatMsgConvertSpann, and setText replaces the entire content; focus is
        // cleared afterwards.
        val spannableString =
            StringsUtil.chatMsgConvertSpann(
                context,
                etMsg.text.toString() + emoji,
            )
        etMsg.setText(spannableString)
        etMsg.clearFocus()
    }

    /**
     * 拨打电话
     *
     */
    fun callAudio() {
        // Audio playback is reset first. BLUETOOTH_CONNECT is requested only after RECORD_AUDIO is
        // granted, and CallAudioBlock handles that second result; a denial of RECORD_AUDIO stops
        // here.
        MediaManager.reset()
        PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
            if (it) {
                PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT, CallAudioBlock(this))
            }
        }
    }



    fun callVideo() {
        // Playback is reset, then CAMERA must be granted before RECORD_AUDIO is asked;
        // CallVideoBlock handles the second result.
        MediaManager.reset()
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) { isSuccess ->
            if (isSuccess) {
                PermissonUtils.getPermissions(
                    Manifest.permission.RECORD_AUDIO, CallVideoBlock(this)
                )
            }
        }
    }

    /**
     * Index 0 is the newest message, so index - 1 is the message that follows the one that just
     * played.
     */
    fun checkNextCanPlay(msgId: String) {
        viewModelScope.launch {
            //找到指定的消息,如果下一条是未读的对方语音消息,则把下一条语音设置为自动播放
            allMessage.forEachIndexed { index, message ->
                //把其他的所有语音消息设置为非自动播放
                if (message is SoundMessage) {
                    // Every voice message is switched off in place first. Index - 1 was already
                    // visited, so this loop does not reset the copy written there below.
                    message.autoPlay = false
                }
                if (message.messageDetail.msgId == msgId) {
                    // Example: with [voice B unread from the peer, voice A] and msgId = A at index
                    // 1, B at index 0 is replaced with isRead "1" and autoPlay true. A message at
                    // index 0 has nothing after it and is marked read itself with autoPlay false.
                    if (index > 0) {
                        val nextMessage = allMessage[index - 1]
                        if (nextMessage is SoundMessage && nextMessage.messageDetail.isRead != "1") {
                            if (!nextMessage.messageDetail.isSelfMessage)
                                allMessage[index - 1] = nextMessage.messageDetail.run {
                                    nextMessage.copy(
                                        messageDetail = nextMessage.messageDetail.copy(isRead = "1"),
                                        autoPlay = true
                                    )
                                }
                        }
                    } else {
                        val selfMessage = allMessage[index]
                        if (selfMessage is SoundMessage) {
                            allMessage[index] = selfMessage.messageDetail.run {
                                selfMessage.copy(
                                    messageDetail = selfMessage.messageDetail.copy(isRead = "1"),
                                    autoPlay = false
                                )
                            }
                        }
                    }
                }

            }
            chatPageViewState = chatPageViewState.copy(
                messages = allMessage.toList()
            )
        }
    }

    //清除未读消息
    fun cleanUnRead(id: String) {
        // Clears the count of a private chat built from the given id, which need not be this
        // page's chat.
        ComposeChat.conversationProvider.cleanConversationUnreadMessageCount(
            Chat.PrivateChat(id)
        )
    }

    fun closeSuijiList() {
        // The list is hidden at once without waiting for the request, so a failed call still
        // leaves it closed (a page without the strip has none to hide).
        if (::rvList.isInitialized) rvList.visibility = View.GONE
        scopeNetLife {
            Get<NullParamBean>("/message/app/friend/closeRandomMessage?friendUserId=" + chat.id) {
            }.await()
        }
    }

    /**
     * Emulates backspace at the end of the text, whatever the cursor position. When the text ends
     * with "]" and the span from the last "[" is in ChatEmojiUtils.emojis, the whole span goes.
     * Example: "ab[xy]" with "[xy]" listed leaves "ab"; if "[xy]" is not listed, or no "[" exists,
     * only "]" is deleted.
     */
    fun deleteContent() {
        if (!TextUtils.isEmpty(etMsg.text)) {
            val curLocation: Int = etMsg.text.length
            if (curLocation > 0) {
                val lastChar: String =
                    etMsg.text.toString().substring(curLocation - 1, curLocation)
                if (lastChar == "]") {
                    var curString: String = etMsg.text.toString()
                    if (curLocation < curString.length) {
                        curString = etMsg.text.toString().substring(0, curLocation)
                    }
                    val lastIndexsharp = curString.lastIndexOf("[")
                    if (lastIndexsharp != (-1)) {
                        val emo: String =
                            etMsg.text.toString()
                                .substring(lastIndexsharp, curLocation)
                        if (ChatEmojiUtils.emojis
                                .contains(emo)
                        ) {
                            val text: Editable = etMsg.editableText;
                            text.delete(
                                lastIndexsharp,
                                curLocation
                            )
                        } else {
                            etMsg.editableText.delete(
                                curLocation - 1,
                                curLocation
                            )
                        }
                    } else {
                        etMsg.editableText.delete(
                            curLocation - 1,
                            curLocation
                        )
                    }
                } else {
                    etMsg.editableText.delete(curLocation - 1, curLocation)
                }
            }
        }
    }

    // 发起微信交换请求
    fun exchangeWechat(friendUserId: String, seq: String) {
        // A non-numeric friendUserId throws NumberFormatException here, before any request starts.
        val parseLong = friendUserId.toLong()
        scopeNetLife {
            exchangeWechat(parseLong, seq)
        }
    }

    fun findExtraMessage(messageId: String, extraMsgId: String) {
        scopeLife {
            this.findExtraMessage(messageId, extraMsgId)
        }
    }

    /**
     * Scrolls to the message with messageId after 150 ms and republishes it with hideContent =
     * true. It then hands off to findMessagePostionSethide, which clears the flag about 400 ms
     * later. A missing id does nothing. A match that is not a TextMessage, ChatHisMessage,
     * ImageMessage, EmojiImgMessage or SoundMessage throws IllegalArgumentException.
     */
    fun findMessagePostion(messageId: String) {
        viewModelScope.launch {
            val indexPostion = allMessage.indexOfFirst {
                messageId == it.messageDetail.msgId
            }
            if (indexPostion < 0) {
                return@launch
            }
            delay(150)
            chatPageViewState.listState.scrollToItem(indexPostion)
            val oldMessage = allMessage[indexPostion]
            val newMessage = when (oldMessage) {
                is TextMessage -> {
                    oldMessage.copy(messageDetail =  oldMessage.messageDetail.copy(hideContent = true))
                }
                is ChatHisMessage -> {
                    oldMessage.copy(messageDetail =  oldMessage.messageDetail.copy(hideContent = true))
                }
                is ImageMessage -> {
                    oldMessage.copy(messageDetail =  oldMessage.messageDetail.copy(hideContent = true))
                }
                is EmojiImgMessage -> {
                    oldMessage.copy(messageDetail =  oldMessage.messageDetail.copy(hideContent = true))
                }
                is SoundMessage -> {
                    oldMessage.copy(messageDetail =  oldMessage.messageDetail.copy(hideContent = true))
                }
                is SystemMessage, is TimeMessage -> {
                    throw IllegalArgumentException()
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
            allMessage[indexPostion] = newMessage
            chatPageViewState =
                chatPageViewState.copy(messages = allMessage.toList())
            findMessagePostionSethide(newMessage.messageDetail.msgId)
        }
    }


    /**
     * Looks the id up again rather than reusing an earlier index, so it finds the entry even if
     * the list shifted during the waits; a missing id does nothing.
     */
    fun findMessagePostionSethide(messageId: String) {

        viewModelScope.launch {
            var index: Int = -1
            for (i in allMessage.indices) {
                if (messageId == allMessage[i].messageDetail.msgId) {
                    index = i
                    break
                }
            }
            if (index == -1) return@launch
            delay(400)
            chatPageViewState.listState.scrollToItem(index, 0)
            // Each message type is rebuilt through its own data-class copy, clearing hideContent on
            // that one entry.
            allMessage.set(
                index = index,
                element = when (val message = allMessage[index]) {
                    is ImageMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(hideContent = false)
                    )

                    is TextMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(hideContent = false)
                    )

                    is ChatHisMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(hideContent = false)
                    )

                    is EmojiImgMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(hideContent = false)
                    )

                    is SoundMessage -> message.copy(
                        messageDetail = message.messageDetail.copy(hideContent = false)
                    )

                    else -> {
                        throw IllegalArgumentException()
                    }
                }
            )
            chatPageViewState = chatPageViewState.copy(messages = allMessage.toList())
        }
    }

    /**
     * Needs setSuiji to have bound rvList and the adapter, and is skipped for "s_" chats. The
     * returned freshCount is kept for the next call. A non-empty list replaces suijiChatList and
     * gets two trailing entries of type 1 and 2, which setSuiji's click handler maps to reload and
     * close. The strip is then shown and scrolled to the start, while an empty or null list leaves
     * it as it was.
     */
    fun getSuiJiChatList() {
        if (!chat.id.startsWith("s_")) {
            scopeNetLife {
                val url =
                    "/message/app/friend/v2/randomMessageGroup?friendUserId=${chat.id}&&freshCount=$freshCountParams"
                Get<ChatSuijiDetailModel?>(url) { }.await()?.apply {
                    freshCountParams = this.freshCount ?: 0
                    val dataList = this.list
                    if (dataList?.isEmpty() == false && dataList.size > 0) {
                        rvList.visibility = View.VISIBLE
                        suijiChatList.clear()
                        suijiChatList.addAll(dataList)
                        suijiChatList.add(SuiJiChatModel(type = 1))
                        suijiChatList.add(SuiJiChatModel(type = 2))
                        chatSPeedadapter.notifyDataSetChanged()
                        rvList.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * 获取密友度
     */
    fun getUserQinMidu() {
        // Runs on the IO dispatcher; a null reply changes nothing. Otherwise detailQinmiDu and
        // remark are set, and the title becomes the remark when it is not blank, else name. If
        // init has not resolved name yet, an empty title can be set here and later replaced by
        // init's coroutine.
        if (!chat.id.startsWith("s_")) {
            scopeNetLife(Dispatchers.IO) {
                val url = "/message/app/friend/singleIntimacy?friendUserId=${chat.id}"
                Get<QinMiSingModel?>(url) { }.await()?.apply {
                    detailQinmiDu = this.value.toString()
                    Logger.i("name${this@ChatViewModel.name} remark${this@ChatViewModel.remark}")
                    this@ChatViewModel.remark = this.remark ?: ""
                    if (!this@ChatViewModel.remark.isNullOrBlank()) {

                        Logger.i("remark${this@ChatViewModel.remark}")
                        chatPageViewState = chatPageViewState.copy(topBarTitle = this@ChatViewModel.remark)
                    } else {

                        chatPageViewState = chatPageViewState.copy(topBarTitle = this@ChatViewModel.name)
                    }
                }
            }
        }
    }

    /**
     * Starts a call of requestType for this chat's id. A non-null reply goes to initCallDataBlock
     * on the main dispatcher, and any failure in the scope is shown as a toast of its message.
     */
    fun initCallData(requestType: Int) {
        scopeNetLife {
            val bean: InitCallModel? = Post<InitCallModel>("/recommend/app/chat/initiateChat") {
                json("friendUserId" to chat.id, "type" to requestType)
            }.await()
            withContext(Dispatchers.Main) {
                if (bean != null) initCallDataBlock(requestType, this@ChatViewModel, bean)
            }
        }.catch { ToastUtil.show(it.message) }

    }


    /**
     * Decides whether some other conversation has unread messages and returns the answer. No
     * unread data gives false; exactly one entry that is this chat gives false. One entry for
     * another chat, or two or more entries, gives true. The value is written into the current
     * chatPageViewState object rather than through a copy.
     */
    fun notifyUnread(): Boolean {
        val unReadData = ConversationPresenter.getInstance().unReadData
        var hasNextUnread = false

        // Check if there are any unread conversations at all
        if (!unReadData.isNullOrEmpty()) {
            // If there's only one unread conversation, check if it's this chat
            if (unReadData.size == 1) {
                if (unReadData.first().id != chat.id) {
                    hasNextUnread = true
                }
            } else {
                // If there are multiple unread conversations, show the button
                hasNextUnread = true
            }
        }

        chatPageViewState.haveNextUnread = hasNextUnread
        return hasNextUnread
    }

    /**
     * Releases what init registered and the bound record button.
     */
    override fun onCleared() {
        super.onCleared()
        mTvRecordHint = null
        EventBus2.unregister(this)
        ComposeChat.messageProvider.stopReceive(messageListener)
    }


    /**
     * Runs on the main thread. Cases that read event.data cast it to the type they expect, so a
     * payload of another type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (event.code) {
                // Closes any input panel, hides the soft keyboard if it is visible and calls
                // otherInterupt on the record button when one is bound.
                101, 121 -> {
                    currentInputSelector = InputSelector.NONE
                    KtxActivityManger.currentActivity?.run {
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.toggleSoftInput()
                        }
                        mTvRecordHint?.otherInterupt()
                    }
                }

                // Every chat page still alive hears the pushed text; only the one in front sends it.
                10052 -> if (KtxActivityManger.currentActivity === activity) scopeLife {
                    val channel = ComposeChat.messageProvider.sendText(chat, event.data as String)
                    handleMessageChannel(channel)
                }

                10074 -> {
                    val parseYyMessage = event.data as ParseYyMessage
                    resetYyMessage(parseYyMessage)
                }

                // A blank remark puts name back as the title but leaves the stored remark
                // unchanged.
                10093 -> {
                    val remarkInfo = event.data as RemarkModel
                    if (!remarkInfo.remark.isBlank()) {
                        remark = remarkInfo.remark
                        chatPageViewState =
                            chatPageViewState.copy(topBarTitle = remarkInfo.remark)
                    } else {
                        chatPageViewState = chatPageViewState.copy(topBarTitle = name)
                    }
                }

                10069 -> {
                    val quoted = event.data as YYMessage
                    yyChat++
                    userName = quoted.userName
                    yyMessage = quoted.message
                }

                // Runs in a scope because deleteMessageFromEvent is a suspend function.
                10068 -> scopeLife {
                    deleteMessageFromEvent(event)
                }


                // Unlike 10080 and 10081, this case has no front-page check, so every live chat
                // page appends the emoji to its own input.
                10079 -> {
                    Logger.i("收到了第一个")
                    appendEmoji(event.data as String)
                }
                // Every chat page still alive hears the sticker panel; only the one in front sends.
                10080 -> if (KtxActivityManger.currentActivity === activity) scopeLife {
                    val channel = ComposeChat.messageProvider.sendEmojiImg(chat, 1, event.data as String)
                    handleMessageChannel(channel)
                }
                10081 -> if (KtxActivityManger.currentActivity === activity) {
                    // Only the page in front sends. The trimmed text is sent before the input is
                    // cleared.
                    sendTextMessage(etMsg.text.toString().trim())
                    etMsg.setText("")
                }
                // Also without a front-page check; needs setEt to have bound etMsg.
                10082 -> {
                    Logger.i("接收删除小i")
                    deleteContent()
                }
            }
        }
    }

    fun onGiftDismiss() {
        showGift = false
        currentInputSelector = InputSelector.NONE
    }

    /**
     * A new balance request starts each time the gift panel opens.
     */
    fun onGiftShow() {
        getMyWallet()
        showGift = true
    }

    fun onInputSelectorChanged(newSelector: InputSelector) {
        currentInputSelector = newSelector
    }



    /**
     * 拒绝好友请求
     */
    fun refuseAddFriend(seq: String, friendUserId: Int, msgId: String) {
        // The list changes only after the GET succeeds. The matching entry keeps its messageDetail
        // and gets status 2, and a match that is not an AddFriendMessage throws
        // IllegalArgumentException.
        scopeNetLife {
            Get<Any>("/message/app/friend/rejectAddFriend") {
                param("friendUserId", friendUserId)
                param("seq", seq)
            }.await()
            allMessage.forEachIndexed { index, message ->
                if (message.messageDetail.msgId == msgId) {
                    val addFriendMessage = allMessage[index]
                    val messageDetail = addFriendMessage.messageDetail
                    if (addFriendMessage !is AddFriendMessage) {
                        throw IllegalArgumentException()
                    }
                    allMessage[index] =
                        addFriendMessage.copy(messageDetail = messageDetail, status = 2)
                }
            }

            chatPageViewState =
                chatPageViewState.copy(messages = allMessage.toList())
        }

    }


    /** 约会预定弹窗关闭后的展示开关 */
    var showDate by mutableStateOf(false)
    var showPurpose by mutableStateOf(false)
    var showExamples by mutableStateOf(false)

    /**
     * Shows a confirm popup on the current activity, which must exist because of !!;
     * InvitePopupListener sets up its buttons. On every dismissal of the popup, showDate and
     * showPurpose turn on and showExamples turns off.
     */
    fun resetSendYy(userName: String) {
        val manger = KtxActivityManger
        val pop = CommonPop(
            manger.currentActivity!!,
            "此约会已失效，想要再次预定和\nTa的约会吗？",
            "", "取消", "再次预定"
        )
        // "再次预定" sends the invitation again
        InvitePopupListener(pop, this, userName).onCreated(pop)
        XPopup.Builder(manger.currentActivity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    showDate = true
                    showPurpose = true
                    showExamples = false
                }
            })
            .asCustom(pop)
            .show()

    }

    /**
     * Updates the entry whose msgId matches; no match does nothing. With isHave, the entry must be
     * a TextMessage, or the cast throws. Its replayText comes from the quoted message:
     * formatMessage for text, time as text for voice, previewUrl for images, faceKey for emoji
     * images; a null cloudCustomData stays null. Without isHave, a TextMessage gets msgState "3"
     * and any other type throws IllegalArgumentException.
     */
    fun resetYyMessage(message: ParseYyMessage) {
        //找到当前消息
       val index= allMessage.indexOfFirst {
            it.messageDetail.msgId == message.msgId}

        if (index >= 0) {
            val removeObject = allMessage[index]
            val newObject =
                if (message.isHave) {
                    when (message.timMessage) {
                        is TextMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(replayText = message.timMessage.formatMessage)

                                )
                        }
                        is SoundMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(replayText = message.timMessage.time.toString())

                            )
                        }
                        is ImageMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(replayText = message.timMessage.previewUrl)

                            )
                        }

                        is EmojiImgMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(replayText = message.timMessage.faceKey)

                            )
                        }

                        is SystemMessage ,is TimeMessage->{
                            throw IllegalArgumentException()
                        }

                        else-> throw IllegalArgumentException()

                    }

                } else {
                    when (removeObject) {
                        is TextMessage -> {
                            removeObject.copy(
                                removeObject.messageDetail.copy(msgState = "3")
                            )
                        }
                        else -> {
                            throw IllegalArgumentException()
                        }
                    }
                }

            allMessage[index] = newObject
            chatPageViewState =
                chatPageViewState.copy(messages = allMessage.toList())
        }
    }

    /**
     * Resends a history-type message; msgId names the failed entry that the new send replaces.
     */
    fun retrnSendHisMessage(
        storyId: Int,
        storyCoverImg: String,
        userName: String,
        avatar: String,
        content: String,
        msgId: String,
        type: Int
    ) {
        viewModelScope.launch {

            ComposeChat.messageProvider.sendHis(chat,storyId,storyCoverImg,userName,avatar,content,type).also {
                    messageChannel ->

                handleMessageChannel(messageChannel,msgId)

            }

        }
    }


    /**
     * goodsId is passed as text, and msgId names the failed entry the resend replaces.
     */
    fun retrnSendJfGoodsMessage(jfGoodsId:Int,goodsTitle:String,goodsDesc:String,goodsBg:String,msgId: String) {
        Logger.i("jsgoodsid"+jfGoodsId+" msgId"+msgId)
        viewModelScope.launch {
            ComposeChat.messageProvider.sendJfGoods(chat,goodsBg = goodsBg,goodsTitle = goodsTitle,goodsDesc = goodsDesc,goodsId = jfGoodsId.toString()).also { messageChannel->
                handleMessageChannel(messageChannel = messageChannel,msgId=msgId)

            }

        }
    }

    //重新发送表情图片
    fun retrySendEmoji( emojiKeys:String,msgId:String){
        // msgId names the failed emoji entry that this resend replaces.
        this@ChatViewModel.scopeLife {
            ComposeChat.messageProvider.sendEmojiImg(chat,1, emojiKeys).also { messageChannel->
                handleMessageChannel(messageChannel,msgId = msgId)
            }

        }

    }

    //发送动态消息
    fun sendDtMessage(
        trendsId: String,
        trendsBg: String,
        trendsDetail: String,
        trendsAvatar: String,
        trendsUserName: String,
        sendType: Int,
    ) {
        // trendsId.toInt() throws NumberFormatException for a non-numeric id, which ends the
        // coroutine before sending. The trend fields travel through sendHis in the story
        // positions.
        viewModelScope.launch {
            ComposeChat.messageProvider.sendHis(chat, trendsId.toInt(), trendsBg, trendsUserName, trendsAvatar, trendsDetail, sendType).also { messageChannel ->

                handleMessageChannel(messageChannel)
            }
        }
    }

    fun sendGift(jolnGift: JolnGift, groupId: Int) {
        viewModelScope.launch {
            sendGiftRequest(jolnGift,groupId)

        }
    }


    /**
     * Each successful reply is appended to chatToolBarList without clearing it; a null reply adds
     * nothing.
     */
    fun loadChatToolBarList() {
        // Chats whose id starts with "s_" have no toolbar
        if (!chat.id.startsWith("s_")) {
            scopeNetLife {
                val data = Get<List<ChatToolBarModel>?>("/message/app/friend/chatToolbar") {
                    param("friendId", chat.id)
                }.await()
                if (data != null) {
                    chatToolBarList.addAll(data)
                }
            }
        }
    }

    fun sendTextMessage(text: String) {
        viewModelScope.launch {
            sendTextMessageAsync(text)
        }
    }

    fun sendTextMessageForYy(text: String, msgId: String, replayMsgId: String, type: String) {
        viewModelScope.launch {
            sendTextMessageForYyRoutine(text, replayMsgId, type, msgId)
        }
    }

    /**
     * msgId, when given, names the failed entry that this send replaces.
     */
    fun sendVideoMessage(videoId: String, videoBg: String, msgId: String? = null) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendVideo(chat, videoId, videoBg)
            handleMessageChannel(msg, msgId)
        }
    }

    fun sendImageMessage(mediaResource: MediaResource) {
        viewModelScope.launch {
            sendImageMessageAsync(mediaResource)
        }
    }

    fun sendMessageReadReceipts(message: Message) {
        viewModelScope.launch {
            sendMessageReadReceiptsAsync(message)
        }
    }

    fun sendSoundMessage(path: String, second: Int, msgId: String = "") {
        viewModelScope.launch {
            sendSoundMessageAsync(path, second, msgId)
        }
    }

    fun sendNewEmoji(index: String) {
        scopeLife {
            val msg = ComposeChat.messageProvider.sendEmojiImg(chat, 1, index)
            handleMessageChannel(msg)
        }
    }

    fun sendHisMessage(storyId: Int, storyCoverImg: String, userName: String, avatar: String, content: String, type: Int) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendHis(chat, storyId, storyCoverImg, userName, avatar, content, type)
            handleMessageChannel(msg)
        }
    }

    /**
     * Shows the sticker grid four columns wide. Tapping an item sends its position as the key, so
     * the key follows the item's place in ChatEmojiUtils.newEmojiImgs.
     */
    fun setEmoji(rvList: RecyclerView) {
        rvList.layoutManager = GridLayoutManager(context, 4)
        val nwAdapter = NewEmojiAdapter()
        nwAdapter.submitList(ChatEmojiUtils.newEmojiImgs)
        nwAdapter.setOnItemClickListener { adapter, view, pos ->
            scopeLife {
                val msg = ComposeChat.messageProvider.sendEmojiImg(chat, 1, pos.toString())
                handleMessageChannel(msg)
            }
        }
        rvList.adapter = nwAdapter
    }

    /**
     * Must run before anything that touches etMsg or tvSend.
     */
    fun setEt(etMsgReceiver: EditText, tvSendReciver: TextView) {
        tvSend = tvSendReciver
        etMsg = etMsgReceiver
        etMsg.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            // Hide the emoji panel once the input gets focus
            if (hasFocus) {
                isShowEmoji = false
            }
        }

        // Input that is blank after trimming is ignored. The input is cleared before the send
        // starts, the emoji panel closes, the quote counter resets and the suiji strip closes when
        // the toolbar list is non-empty. Closing the strip includes its server call.
        tvSend.singleClick {
            val text = etMsg.text.toString().trim()
            if (text.isEmpty()) {
                return@singleClick
            }
            etMsg.text.clear()
            sendTextMessage(text)
            if (isShowEmoji) {
                isShowEmoji = false
            }
            if (chatToolBarList.size > 0) {
                closeSuijiList()
            }
            if (yyChat != 0) {
                yyChat = 0
            }
        }
    }

    /**
     * Binds the strip and adapter before the first load, which needs both.
     */
    fun setSuiji(rvList: RecyclerView, suiChatAdapter: ChatSpeedAdapter) {
        Logger.i("setsuiji")
        chatSPeedadapter = suiChatAdapter
        this.rvList = rvList
        chatSPeedadapter.submitList(suijiChatList)
        chatSPeedadapter.setOnItemClickListener { adapter, view, pos ->
            val model = suijiChatList[pos]
            // Type 1 reloads the list and type 2 closes it. Null or any other type sends the
            // entry's text, or an empty string when the text is null.
            when {
                model.type == null -> {
                    sendTextMessage(model.text ?: "")
                }
                model.type == 1 -> {
                    getSuiJiChatList()
                }
                model.type == 2 -> {
                    closeSuijiList()
                }
                else -> {
                    sendTextMessage(model.text ?: "")
                }
            }
        }
        getSuiJiChatList()
    }


    /**
     * 预加载一些数据
     */
    fun chatLoad() {
        getMyWallet()
        loadFriendStatus()
    }

    /**
     * 发送图片消息
     *
     * @param path
     */
    fun sendImageMessage(path: String) {
        viewModelScope.launch { this@ChatViewModel.sendImageMessageAsync(path) }
    }

    /**
     * 发送文本消息
     *
     * @param msg
     * @param msgId
     */
    fun sendTextMessage(msg: String, msgId: String) {
        viewModelScope.launch { this@ChatViewModel.sendTextMessageAsync(msg, msgId) }
    }


    /**
     * 查询是否好友
     */
    fun loadFriendStatus() {
        // Skipped for "s_" chats. isFriend follows isFriend == 1 in a successful reply and stays
        // unchanged on failure.
        if (!chat.id.startsWith("s_")) {
            viewModelScope.launch(Dispatchers.IO) {
                val requestResult = withContext(Dispatchers.IO) {
                    // 在IO线程执行耗时操作
                   isFriendApiCall()
                }
                if (requestResult.success) {
                    val userDetail =
                        requestResult.data
                    isFriend = (userDetail?.isFriend == 1)
                }
            }
        }
    }

    /**
     * 删除消息
     *
     * @param message
     */
    fun deleteMessage(message: Message) {
        // First marks every TextMessage that quotes the deleted message with isDelete "3" and
        // sends a delete receipt for it. Then it removes the message itself from the provider and
        // the list. If the message is no longer in the list, the quoting entries are still marked
        // but the provider delete is not called.
        viewModelScope.launch() {
            val listSize = allMessage.size

            for (i in 0 until listSize) {
                val item = allMessage[i]
                if (item is TextMessage && item.cloudCustomData != null) {
                    //判断是否引用了被删除的消息
                    var messageID = message.messageDetail.msgId
                    if (messageID == item.cloudCustomData?.replayMsgId) {
                        //发送删除消息指令
                        ComposeChat.messageProvider.sendMessageDeleteReceipts(item)
                        val new = item.messageDetail.copy(isDelete = "3") //删除引用消息
                        val element = item.copy(messageDetail = new)
                        allMessage[i] = element
                        Logger.i("找到了引用消息便利删除之后" + element.messageDetail.isDelete + " 最新数据" + allMessage[i].messageDetail.isDelete)
                    }
                }
            }

            //查找被删除消息的索引
            val currentSize = allMessage.size
            var index = -1
            for (i in 0 until currentSize) {
                val item = allMessage[i]
                if (message.messageDetail.msgId == item.messageDetail.msgId) {
                    index = i
                    break
                }
            }
            //删除
            if (index >= 0) {
                ComposeChat.messageProvider.deleteMessage(message)
                allMessage.removeAt(index)
            }
            //用新的列表拷贝刷新UI状态
            val messageListUiData = allMessage.toMutableList()
            chatPageViewState = chatPageViewState.copy(messages = messageListUiData)
        }
    }

    /**
     * Called when the page opens and again for each received message, so incoming messages do not
     * leave an unread count while the page is alive.
     */
    private fun markMessageAsRead() {
        // 未读角标清0  标记此会话里的消息已读
        (ComposeChat.conversationProvider).cleanConversationUnreadMessageCount(
            chat
        )
    }

    /**
     * 刷新我的猪仔币
     */
    fun getMyWallet() {
        // On success App.pigCoin and myPigIcon get the balance, or "0.00" when the field is null.
        // Otherwise the reply's msg is shown, which is null when there was no reply.
        viewModelScope.launch(Dispatchers.IO) {
            val requestResult = withContext(Dispatchers.IO) {
                // 在IO线程执行耗时操作
                getMyWalletApiCall()
            }
            if (requestResult?.success == true && requestResult?.data != null) {
                val translate = requestResult?.data

                App.pigCoin = translate?.pigCoin ?: "0.00"
                myPigIcon = App.pigCoin
            } else {
                ToastUtil.show(requestResult?.msg)
            }
        }


    }



    /**
     * A reply without text sends nothing, and the text is also dropped when setEt has not run yet.
     */
    fun getRandomText() {
        scopeNetLife {
            val suiJiChatModel = Get<SuiJiChatModel>("/message/app/friend/randomQA") {
                randomQaRequest(suijiChatList)
            }.await()

            val text = suiJiChatModel.text
            if (text != null) {
                // the input box may not be bound yet
                if (::etMsg.isInitialized) {
                    sendTextMessage(text)
                }
            }
        }
    }

    /**
     * 随机问答请求参数：对方 id
     */
    private fun UrlRequest.randomQaRequest(shown: List<SuiJiChatModel>) {
        param("friendUserId", chat.id)
    }

    /**
     * The request carries only friendUserId; handleGoDateResult runs on the main dispatcher.
     */
    fun goDate() {
        viewModelScope.launch {
            val data = LinkedHashMap<String, Any?>()
            data["friendUserId"] = chat.id
            val result = goDateApiCall(data)
            withContext(Dispatchers.Main) {
                handleGoDateResult(result)
            }
        }
    }

    /**
     * Storage permission is asked only after CAMERA is granted, and gotoImgStorageCallback opens
     * the picker when both are granted.
     */
    fun gotoImg() {
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) { allGranted: Boolean ->
            if (allGranted) {
                PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    gotoImgStorageCallback())
            }
        }
    }

    /**
     * Opens Matisse from activity for all media types, limited to one type per selection and at
     * most 6 numbered items. Preview and camera capture go through the app's FileProvider
     * authority. The chosen items come back to activity's result callback under
     * REQUEST_CODE_CHOOSE.
     */
    private fun gotoImgStorageCallback(): (Boolean) -> Unit = { allGranted: Boolean ->
        if (allGranted) {
            Matisse.from(activity)
                .choose(MimeType.allOf())
                .theme(R.style.MyMatisse)
                .countable(true)
                .maxSelectable(6)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .showPreview(true)
                .capture(true)
                .captureStrategy(
                    CaptureStrategy(true, "com.jalletia.jetpack.FileProvider"))
                .forResult(REQUEST_CODE_CHOOSE)
        }
    }


    /**
     * 回播前校验
     */
    fun huiboCheck(type: Int) {
        // The pre-check must succeed before any permission is asked; its reply goes with type into
        // the CAMERA permission callback.
        scopeNetLife {
            val url =
                "/recommend/app/chat/callbackBeforeCheck?deductUserId=${chat.id}&&type=${type}"
            val data = Get<InitCallModel>(url) {}.await()
            PermissonUtils.getPermissions(Manifest.permission.CAMERA,
                ChatViewModelHuiboRecordPermission(type, this@ChatViewModel, data))
        }
    }


    /**
     * Sets loading and fetches the page older than getLastMessage(). A fetch of 120 ms waits 380
     * ms more, while one of 700 ms gives -200 and no wait. Success appends the page and records
     * loadFinish. Failed clears loading and leaves loadFinish false, so another load can be tried.
     */
    fun loadMoreMessage() {
        viewModelScope.launch {
            loadMessageViewState = loadMessageViewState.copy(loading = true)
            val startTime = System.currentTimeMillis()
            val result = ComposeChat.messageProvider.getHistoryMessage(chat, getLastMessage())
            // keep the loading indicator visible for at least 500 ms
            val waitTime = 500 - (System.currentTimeMillis() - startTime)
            if (waitTime > 0) {
                delay(waitTime)
            }
            val loadMessageViewState = when (result) {
                is LoadMessageResult.Success -> {
                    addMessageToFooter(result.messageList)
                    LoadMessageViewState(false, result.loadFinish)
                }
                is LoadMessageResult.Failed -> {
                    LoadMessageViewState(false, false)
                }
            }
            this@ChatViewModel.loadMessageViewState = loadMessageViewState
        }
    }


    /**
     * Passing null detaches the view, after which events 101 and 121 have no recording to
     * interrupt.
     */
    fun setRecordButton(mTvRecordHint: RecordButton?) {
        this.mTvRecordHint = mTvRecordHint
    }

    /** 输入框当前的文字 */
    var chatContent = ""

    fun updateChatContent(content: String) {
        chatContent = content
    }
}
