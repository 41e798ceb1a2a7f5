package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import com.drake.net.Get
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatSpeedAdapter
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.model.ChatToolBarModel
import com.jalletia.jetpack.model.SuiJiChatModel
import com.jalletia.jetpack.pages.message.NewEmojiAdapter
import github.leavesczy.matisse.MediaResource
import kotlinx.coroutines.launch

/**
 * Holds the state for one chat. The lateinit views are set only by setEt and setSuiji, so touching
 * them before those calls throws.
 */
class ChatViewModel(val chat: Chat) : BaseViewModel() {
    lateinit var chatSPeedadapter: ChatSpeedAdapter
    lateinit var etMsg: EditText
    lateinit var rvList: RecyclerView
    lateinit var tvSend: TextView

    var suijiChatList = arrayListOf<SuiJiChatModel>()
    var chatHistoryPreviewModel by mutableStateOf(ChatHistoryPreviewModel(1, "", "", 0, false, false, false, false))
    var chatToolBarList: SnapshotStateList<ChatToolBarModel> = mutableStateListOf()

    var myPigIcon by mutableStateOf<String?>(null)
    var isShowVioce by mutableStateOf(false)
    var isShowEmoji by mutableStateOf(false)
    var detailQinmiDu by mutableStateOf("")
    var yyChat by mutableStateOf(0)
    var userName = ""
    var isFriend by mutableStateOf(false)
    var remark by mutableStateOf("")
    var name = ""

    fun loadChatToolBarList() {
        // Chats whose id starts with "s_" have no toolbar
        if (!chat.id.startsWith("s_")) {
            scopeNetLife {
                // The response may be null, and then the list is left unchanged. addAll appends,
                // so a second load adds the toolbar entries again.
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
            val msg = ComposeChat.messageProvider.sendText(chat, text)
            handleMessageChannel(msg)
        }
    }

    fun sendTextMessageForYy(text: String, msgId: String, replayMsgId: String, type: String) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendTextForYy(chat, text, msgId, replayMsgId, type)
            handleMessageChannel(msg)
        }
    }

    fun sendVideoMessage(videoId: String, videoBg: String) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendVideo(chat, videoId, videoBg)
            handleMessageChannel(msg)
        }
    }

    fun sendImageMessage(mediaResource: MediaResource) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendImage(chat, mediaResource)
            handleMessageChannel(msg)
        }
    }

    fun sendMessageReadReceipts(message: Message) {
        viewModelScope.launch {
            ComposeChat.messageProvider.sendMessageReadReceipts(chat, message)
        }
    }

    fun sendSoundMessage(path: String, second: Int, extra: String?) {
        viewModelScope.launch {
            val msg = ComposeChat.messageProvider.sendSound(chat, path, second, extra)
            handleMessageChannel(msg)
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

    fun setEmoji(rvList: RecyclerView) {
        rvList.layoutManager = GridLayoutManager(context, 4)
        val nwAdapter = NewEmojiAdapter()
        nwAdapter.submitList(ChatEmojiUtils.newEmojiImgs)
        nwAdapter.setOnItemClickListener { adapter, view, pos ->
            scopeLife {
                // The clicked grid position is sent as the emoji index, so it must match the order
                // of ChatEmojiUtils.newEmojiImgs.
                val msg = ComposeChat.messageProvider.sendEmojiImg(chat, 1, pos.toString())
                handleMessageChannel(msg)
            }
        }
        rvList.adapter = nwAdapter
    }

    fun setEt(etMsgReceiver: EditText, tvSendReciver: TextView) {
        tvSend = tvSendReciver
        etMsg = etMsgReceiver
        etMsg.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            // Hide the emoji panel once the input gets focus
            if (hasFocus) {
                isShowEmoji = false
            }
        }

        tvSend.singleClick {
            // Whitespace-only input is trimmed to empty, so nothing is sent and the field keeps
            // its contents.
            val text = etMsg.text.toString().trim()
            if (text.isEmpty()) {
                return@singleClick
            }
            // The text was copied above, so clearing the field here does not change what is sent.
            etMsg.text.clear()
            sendTextMessage(text)
            if (isShowEmoji) {
                isShowEmoji = false
            }
            // The quick-reply list is only closed when toolbar entries have loaded.
            if (chatToolBarList.size > 0) {
                closeSuijiList()
            }
            // A send always resets yyChat to 0, so the next message goes out as a plain text
            // message.
            if (yyChat != 0) {
                yyChat = 0
            }
        }
    }

    fun setSuiji(rvList: RecyclerView, suiChatAdapter: ChatSpeedAdapter) {
        Logger.i("setsuiji")
        chatSPeedadapter = suiChatAdapter
        this.rvList = rvList
        chatSPeedadapter.submitList(suijiChatList)
        chatSPeedadapter.setOnItemClickListener { adapter, view, pos ->
            val model = suijiChatList[pos]
            // Type 1 reloads the list and type 2 closes it. A null type or any other value sends
            // the item's text, or an empty string if the text is null.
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
        // The load is started only after the click listener is set, so loaded items can be
        // clicked.
        getSuiJiChatList()
    }
}
