package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.DongTaiMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.MessageState
import com.jalletia.jetpack.chat.base.model.RevokedMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.InputSelector
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.util.voice.MediaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {

    private val chat: Chat
    internal val allMessage: MutableList<Message>
    private val chatPageViewStateHolder: MutableState<ChatPageViewState>
    private val loadMessageViewStateHolder: MutableState<LoadMessageViewState>
    private val currentInputSelectorHolder: MutableState<InputSelector>
    private val showGiftHolder: MutableState<Boolean>

    /**
     * Walks backwards past TimeMessage entries. Returns null when the list is empty or holds only
     * TimeMessage entries.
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

    private fun getUserInfo() {
        // Ids starting with "s_" never trigger the user info request.
        if (chat.id.startsWith("s_")) {
            return
        }
        // The request runs on IO and the result is applied on Main.
        scopeLife(Dispatchers.IO) {
            val result =
                withContext(Dispatchers.IO) {
                    userInfoApiCall()
                }
            withContext(Dispatchers.Main) {
                result.applyUserInfo()
            }
        }
    }


    /**
     * 处理消息通道数据
     */
    internal suspend fun handleMessageChannel(messageChannel: ReceiveChannel<Message>, msgId: String) {
        // Expects a Sending message before any Completed or SendFailed one, because sendingMessage
        // is lateinit and reading it earlier throws UninitializedPropertyAccessException.
        messageChannel.let {
            lateinit var sendingMessage: Message
            for (message in it) {

                when (message.messageDetail.state) {
                    MessageState.Sending -> {
                        attachNewMessage(message, msgId)
                        sendingMessage = message
                    }

                    // Finds the entry by the sending message's id and gives it the id carried by
                    // the completed message.
                    MessageState.Completed -> {
                        resetMessageState(sendingMessage.messageDetail.msgId, message.messageDetail.state, message.messageDetail.msgId)
                    }

                    // Matches on the msgId argument, not on the incoming message's own id, and
                    // replaces every match while keeping its messageDetail.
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
                        // Keeps the sending id as both old and new id, so the entry stays findable
                        // by the same id.
                        Logger.i("执行发送失败")
                        resetMessageState(
                            sendingMessage.messageDetail.msgId,
                            message.messageDetail.state,
                            sendingMessage.messageDetail.msgId
                        )
                        // The toast shows only when the failure carries a non-blank reason.
                        if ((message.messageDetail.state as MessageState.SendFailed).reason.isNotBlank()) {
                            showToast("消息发送失败,请检查网络")
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the first entry with this id and does nothing when none matches. System, time
     * and any other unlisted message types throw IllegalArgumentException.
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
     * 设置聊天页面状态
     */
    internal fun setChatPageViewState(viewState: ChatPageViewState) {
        // Callers pass allMessage.toList(), so the state holds a separate list that later edits to
        // allMessage do not reach.
        chatPageViewStateHolder.value = viewState
    }

    private fun setCurrentInputSelector(inputSelector: InputSelector) {
        currentInputSelectorHolder.value = inputSelector
    }

    /**
     * et输入框focuse改变
     */
    private fun onEtFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        // Gaining focus resets the selector to NONE; losing focus leaves it as it is.
        if (hasFocus) {
            onInputSelectorChanged(InputSelector.NONE)
        }
    }

    private fun setLoadMessageViewState(loadMessageViewState: LoadMessageViewState) {
        loadMessageViewStateHolder.value = loadMessageViewState
    }

    private fun setShowGift(show: Boolean) {
        showGiftHolder.value = show
    }

    fun agreeAddFriend(seq: String, friendUserId: Int, msgId: String) {
        scopeNetLife {
            Get<String>("/message/app/friend/passAddFriend") {
                passAddFriendBlock(friendUserId, seq)
            }.await()
            // Runs only after the request has completed. Every entry with this msgId must be an
            // AddFriendMessage, otherwise IllegalArgumentException is thrown.
            allMessage.forEachIndexed { index, _ ->
                if (allMessage[index].messageDetail.msgId == msgId) {
                    when (val oldMessage = allMessage[index]) {
                        is AddFriendMessage ->
                            oldMessage
                                .copy(isSuccess = 2,
                                )

                        else -> throw IllegalArgumentException()
                    }.also {
                        // Replacing by index leaves the list size unchanged, so the iteration
                        // continues over the same entries.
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
        // Converts the whole current text plus the emoji, not just the emoji, so the full text is
        // rebuilt as one span.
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
        MediaManager.reset()
        // Bluetooth connect permission is requested only after audio recording is granted; a
        // refusal ends the flow here.
        PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) {
            if (it) {
                PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT, callAudioBluetoothCallback())
            }
        }
    }
}
