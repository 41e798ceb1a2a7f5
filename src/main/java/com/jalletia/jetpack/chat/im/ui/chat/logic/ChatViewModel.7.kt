package com.jalletia.jetpack.chat.im.ui.chat.logic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.Get
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.InputSelector
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.ParseYyMessage
import com.jalletia.jetpack.model.RemarkModel
import com.jalletia.jetpack.model.YYMessage
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.util.voice.RecordButton
import com.jalletia.jetpack.view.pop.CommonPop
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

class ChatViewModel : BaseViewModel() {
    private val allMessage = mutableListOf<Message>()
    private var mTvRecordHint: RecordButton? = null
    private var yyMessage: Message? = null

    fun joinWaitDateRoom(toUserId: String) {
        scopeNetLife {
        }
    }

    var isShowVioce by mutableStateOf(false)

    fun notifyUnread(): Boolean {
        val unReadData = ConversationPresenter.getInstance().unReadData
        var hasNextUnread = false

        // Check if there are any unread conversations at all
        if (!unReadData.isNullOrEmpty()) {
            // If there's only one unread conversation, check if it's this chat
            if (unReadData.size == 1) {
                // A single unread conversation counts only when it is not this chat, e.g. one
                // unread whose id equals chat.id gives false, while two unreads give true.
                if (unReadData.first().id != chat.id) {
                    hasNextUnread = true
                }
            } else {
                // If there are multiple unread conversations, show the button
                hasNextUnread = true
            }
        }

        // The result is both kept in the view state and returned to the caller.
        chatPageViewState.haveNextUnread = hasNextUnread
        return hasNextUnread
    }

    /**
     * Unregistering stops bus events from reaching this model once it is cleared, and the message
     * listener stops receiving.
     */
    override fun onCleared() {
        super.onCleared()
        mTvRecordHint = null
        EventBus2.unregister(this)
        ComposeChat.messageProvider.stopReceive(messageListener)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        // A null event is ignored, and codes not listed here do nothing.
        event?.let {
            when (event.code) {
                // Codes 101 and 121 close the input panel, hide the soft keyboard if it is shown
                // and interrupt any voice recording.
                101, 121 -> {
                    currentInputSelector = InputSelector.NONE
                    KtxActivityManger.currentActivity?.run {
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.toggleSoftInput()
                        }
                        mTvRecordHint?.otherInterupt()
                    }
                }

                10052 -> scopeLife {
                    val channel = ComposeChat.messageProvider.sendText(chat, event.data as String)
                    handleMessageChannel(channel)
                }

                10074 -> {
                    // Each branch casts event.data to the type its code expects, and a different
                    // type throws ClassCastException.
                    val parseYyMessage = event.data as ParseYyMessage
                    resetYyMessage(parseYyMessage)
                }

                10093 -> {
                    val remarkInfo = event.data as RemarkModel
                    // A blank remark falls back to the name and leaves the remark field unchanged.
                    if (!remarkInfo.remark.isBlank()) {
                        remark = remarkInfo.remark
                        chatPageViewState =
                            chatPageViewState.copy(remark = remarkInfo.remark)
                    } else {
                        chatPageViewState = chatPageViewState.copy(remark = name)
                    }
                }

                10069 -> {
                    val yyMessage1 = event.data as YYMessage
                    yyChat++
                    userName = yyMessage1.userName
                    yyMessage = yyMessage1.message
                }

                10068 -> scopeLife {
                }


                10079 -> {
                    Logger.i("收到了第一个")
                    appendEmoji(event.data as String)
                }
                10080 -> scopeLife {
                    val channel = ComposeChat.messageProvider.sendEmojiImg(chat, 1, event.data as String)
                    handleMessageChannel(channel)
                }
                10081 -> {
                    // The trimmed text is sent before the input is cleared.
                    sendTextMessage(etMsg.text.toString().trim())
                    etMsg.setText("")
                }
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

    fun onGiftShow() {
        getMyWallet()
        showGift = true
    }

    fun onInputSelectorChanged(newSelector: InputSelector) {
        currentInputSelector = newSelector
    }


    fun receiveHeart(friendUserId: String, seq: String) {
        viewModelScope.launch {
        }
    }

    /**
     * 拒绝好友请求
     */
    fun refuseAddFriend(seq: String, friendUserId: Int, msgId: String) {
        scopeNetLife {
            Get<Any>("/message/app/friend/rejectAddFriend") {
                param("friendUserId", friendUserId)
                param("seq", seq)
            }.await()
            // Runs only after the reject request returns without throwing. Every message with a
            // matching msgId must be an AddFriendMessage, or this throws, and it is replaced in
            // place with status 2. Setting by index does not change the list's size during
            // iteration.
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

            // Publishes a copy, so later edits to allMessage do not reach the current view state.
            chatPageViewState =
                chatPageViewState.copy(messages = allMessage.toList())
        }

    }


    fun resetSendYy(userName: String) {
        val manger = KtxActivityManger
        val pop = CommonPop(
            manger.currentActivity!!,
            "此约会已失效，想要再次预定和\nTa的约会吗？",
            "", "取消", "再次预定"
        )
        XPopup.Builder(manger.currentActivity)
            .setPopupCallback(object : SimpleCallback() {
                // These flags are set whenever the popup is dismissed, whichever button closed it.
                override fun onDismiss(popupView: BasePopupView?) {
                    showDate = true
                    showPurpose = true
                    showExamples = false
                }
            })
            .asCustom(pop)
            .show()

    }
}
