package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.chat.ChatSpeedAdapter
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.wallet.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ToastUtil

class ChatViewModel(
    val chat: Chat,
    val avatar: String,
    val qinmidu: String,
    val activity: Activity
) : BaseViewModel() {

    lateinit var chatSPeedadapter: ChatSpeedAdapter

    var freshCountParams = 0

    /**
     * 对方用户信息
     */
    var mUserInfo: RecommendUser? = null

    /**
     * 预加载一些数据
     */
    fun chatLoad() {
        // Both requests are launched at once and neither waits for the other.
        getMyWallet()
        loadFriendStatus()
    }

    var choosCount = 0
    private val allMessage: MutableList<Message> = mutableListOf()

    /**
     * 标题名字
     */
    var name: String = ""
    lateinit var etMsg: EditText
    val permissions = listOf(Manifest.permission.RECORD_AUDIO)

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
     * 是否是好友
     */
    var isFriend: Boolean = false

    /**
     * 查询是否好友
     */
    fun loadFriendStatus() {
        // Chats whose id starts with "s_" are never queried, so isFriend keeps its current value,
        // false unless set elsewhere.
        if (!chat.id.startsWith("s_")) {
            viewModelScope.launch(Dispatchers.IO) {
                val requestResult = withContext(Dispatchers.IO) {
                    // 在IO线程执行耗时操作
                   requestIsFriend()
                }
                // On a failed request isFriend is left unchanged. A successful request with null
                // data sets it to false.
                if (requestResult.success) {
                    val userDetail =
                        (requestResult.data as IsFriend?)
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
    private fun deleteMessage(message: Message) {
        viewModelScope.launch() {
            val listSize = allMessage.size

            // Messages quoting the deleted one are marked before it is removed. Each entry is
            // replaced at the same index, so the list size never changes and listSize stays valid
            // for the whole loop.
            for (i in 0 until listSize) {
                val item = allMessage[i]
                if (item is TextMessage && item.cloudCustomData != null) {
                    //判断是否引用了被删除的消息
                    var messageID = message.messageDetail.msgId
                    if (messageID == item.cloudCustomData?.messageID) {
                        //发送删除消息指令
                        ComposeChat.messageProvider.sendMessageDeleteReceipts(item)
                        // The quoting entry is rebuilt from copies rather than changed in place,
                        // then written back at index i.
                        val new = item.messageDetail.copy(isDelete = "3") //删除引用消息
                        val element = item.copy(messageDetail = new)
                        allMessage[i] = element
                        var aaaa = "找到了引用消息便利删除之后" + element.messageDetail.isDelete + " 最新数据" + allMessage[i].messageDetail.isDelete
                        Logger.i("$aaaa")
                    }
                }
            }

            //查找被删除消息的索引
            val currentSize = allMessage.size
            // index stays -1 when no message has the same msgId. The provider delete and the
            // removal are then skipped, but the view state is still refreshed.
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

    private fun markMessageAsRead() {
        // 未读角标清0  标记此会话里的消息已读
        (ComposeChat.conversationProvider).cleanConversationUnreadMessageCount(
            chat
        )
    }

    /**
     * 猪仔币
     */
    var myPigIcon: String? = "0"

    /**
     * 刷新我的猪仔币
     */
    fun getMyWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            val requestResult = withContext(Dispatchers.IO) {
                // 在IO线程执行耗时操作
                val requestMyWallet = requestMyWallet()
                requestMyWallet
            }
            // A failed request or null data shows the response msg and keeps the previous balance.
            if (requestResult?.success == true && requestResult?.data != null) {
                val translate = (requestResult?.data as Wallet?)

                // A null pigCoin falls back to "0.00", and myPigIcon always mirrors App.pigCoin
                // after a success.
                App.pigCoin = translate?.pigCoin ?: "0.00"
                myPigIcon = App.pigCoin
            } else {
                ToastUtil.show(requestResult?.msg)
            }
        }


    }

}
