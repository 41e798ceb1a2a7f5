package com.jalletia.jetpack.pages.message.tui.presenter

import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import im.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 消息页会话列表的数据源：读 ComposeChat.conversationProvider 的会话，转成 ConversationInfo 交给列表
 */
class ConversationPresenter private constructor() {

    companion object {
        private val instance = ConversationPresenter()

        @JvmStatic
        fun getInstance() = instance
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    /** 登录用户:删除的会话 id -> 删除时的秒级时间；之后有新消息时会话重新出现（另一账号的同一会话不受影响） */
    private val deleted = HashMap<String, Long>()

    private var showType = 0

    /** 当前显示的会话，置顶在前 */
    val data: MutableList<ConversationInfo> = mutableListOf()

    /** 有未读消息的会话 */
    val unReadData: List<ConversationInfo>
        get() = data.filter { it.unRead > 0 }

    /** 数据变化时调用（列表刷新） */
    var onDataChanged: ((List<ConversationInfo>) -> Unit)? = null

    fun setShowType(type: Int) {
        showType = type
    }

    fun setConversationListener() {
        job?.cancel()
        job = scope.launch {
            ComposeChat.conversationProvider.conversationList.collect { setData(it) }
        }
        ComposeChat.conversationProvider.refreshConversationList()
    }

    private fun setData(list: List<Conversation>) {
        val previous = data.toList()
        data.clear()
        data.addAll(list.filter { (deleted["${ImClient.loginUser}:${it.id}"] ?: -1) < it.lastMessage.messageDetail.timestamp }
            .sortedByDescending { it.isPinned }
            .map {
                ConversationInfo(
                    id = it.id,
                    title = it.name,
                    iconPath = it.faceUrl,
                    lastMessage = it.formatMsg,
                    lastMessageTime = it.lastMessage.messageDetail.conversationTime,
                    unRead = it.unreadMessageCount,
                    isTop = it.isPinned,
                    isFriend = it.isFriend,
                    isCancel = it.status == 3,
                    qinmiValue = previous.firstOrNull { old -> old.id == it.id }?.qinmiValue,
                )
            })
        onDataChanged?.invoke(data)
    }

    fun setConversationTop(info: ConversationInfo, callback: IUIKitCallback<Void>?) {
        setConversationTop(info.id, !info.isTop, callback)
    }

    fun setConversationTop(id: String, isTop: Boolean, callback: IUIKitCallback<Void>?) {
        val conversation = ComposeChat.conversationProvider.conversationList.value.firstOrNull { it.id == id }
        if (conversation == null) {
            callback?.onError("conversation", -1, "会话不存在")
            return
        }
        scope.launch {
            ComposeChat.conversationProvider.pinConversation(conversation, isTop)
            callback?.onSuccess(null)
        }
    }

    /**
     * @param clearUnread also marks the chat read
     */
    fun deleteConversation(id: String, clearUnread: Boolean) {
        deleted["${ImClient.loginUser}:$id"] = System.currentTimeMillis() / 1000
        if (clearUnread) {
            ComposeChat.conversationProvider.cleanConversationUnreadMessageCount(
                com.jalletia.jetpack.chat.base.model.Chat.PrivateChat(id)
            )
        }
        if (data.removeAll { it.id == id }) {
            onDataChanged?.invoke(data)
        }
    }

    fun destroy() {
        job?.cancel()
        job = null
        onDataChanged = null
    }
}
