package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.voice.MediaManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {

    /**
     * Working list for this chat. Readers get it only through copies placed in chatPageViewState.
     */
    internal val allMessage = mutableListOf<Message>()


    fun callVideo() {
        MediaManager.reset()
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) { isSuccess ->
            if (isSuccess) {
                // Audio permission is asked only after the camera is granted. A refusal of either
                // ends the flow.
                PermissonUtils.getPermissions(
                    Manifest.permission.RECORD_AUDIO, callVideoAudioPermission(this)
                )
            }
        }
    }

    fun checkNextCanPlay(msgId: String) {
        viewModelScope.launch {
            //找到指定的消息,如果下一条是未读的对方语音消息,则把下一条语音设置为自动播放
            allMessage.forEachIndexed { index, message ->
                //把其他的所有语音消息设置为非自动播放
                if (message is SoundMessage) {
                    message.autoPlay = false
                }
                if (message.messageDetail.msgId == msgId) {
                    if (index > 0) {
                        // The following message is read from index - 1, so this list holds later
                        // messages at lower indices.
                        val nextMessage = allMessage[index - 1]
                        // isRead is a string flag; anything other than "1" counts as unread.
                        if (nextMessage is SoundMessage && nextMessage.messageDetail.isRead != "1") {
                            if (!nextMessage.messageDetail.isSelfMessage())
                                // This replaces the entry at index - 1, which the loop has already
                                // passed, so its autoPlay = true is not cleared again later in the
                                // same loop.
                                allMessage[index - 1] = nextMessage.messageDetail.run {
                                    nextMessage.copy(
                                        messageDetail = nextMessage.messageDetail.copy(isRead = "1"),
                                        autoPlay = true
                                    )
                                }
                        }
                    } else {
                        // At index 0 there is no later message, so this sound message is only
                        // marked read, with autoPlay off.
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
            // toList() gives the view state a snapshot, so later edits to allMessage do not reach
            // it until it is published again.
            chatPageViewState = chatPageViewState.copy(
                messages = allMessage.toList()
            )
        }
    }

    //清除未读消息
    fun cleanUnRead(id: String) {
        ComposeChat.conversationProvider.cleanConversationUnreadMessageCount(
            Chat.PrivateChat(id)
        )
    }

    fun closeSuijiList() {
        // The list is hidden at once without waiting for the request, so a failed call still
        // leaves it closed.
        rvList.visibility = View.GONE
        scopeNetLife {
            Get<NullParamBean>("/message/app/friend/closeRandomMessage?friendUserId=" + chat.id) {
            }.await()
        }
    }

    fun deleteContent() {
        if (!TextUtils.isEmpty(etMsg.text)) {
            val curLocation: Int = etMsg.text.length
            if (curLocation > 0) {
                // Backspace always works on the end of the text, not at the cursor. For
                // "hi[smile]" (length 9), the last char is "]" and "[" is found at 2, so "[smile]"
                // is removed in one step if it is a known emoji. Otherwise only one char goes.
                val msg4: String =
                    etMsg.text.toString().substring(curLocation - 1, curLocation)
                if (msg4 == "]") {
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
        // A non-numeric id throws NumberFormatException here, before any request starts.
        val parseLong = friendUserId.toLong()
        scopeNetLife {
            exchangeWechatRequest(parseLong, seq)
        }
    }

    fun findExtraMessage(messageId: String, extraMsgId: String) {
        scopeLife {
            findExtraMessageRequest(messageId, extraMsgId)
        }
    }

    fun findMessagePostion(messageId: String) {
        viewModelScope.launch {
            val indexPostion = allMessage.indexOfFirst {
                messageId == it.messageDetail.msgId
            }
            // An unknown id returns without scrolling or changing state.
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
}
