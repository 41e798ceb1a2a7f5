package com.jalletia.jetpack.chat.im.provider

import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import im.ImClient
import im.ImListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 会话列表与未读数，基于 IM 服务（ImClient）；IM 通知会话变化时自动刷新
 */
class ChatConversationProvider {

    private val _conversationList = MutableStateFlow<List<Conversation>>(emptyList())

    /** Pinned first, then the newest first. */
    val conversationList: StateFlow<List<Conversation>> = _conversationList

    private val _totalUnreadMessageCount = MutableStateFlow(0L)

    val totalUnreadMessageCount: StateFlow<Long> = _totalUnreadMessageCount

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The user's friends on the app's server (/message/app/friend/list): their conversations have isFriend 1. */
    @Volatile
    private var friendIds = emptySet<String>()

    init {
        ImClient.addListener(object : ImListener {
            override fun onConversationChanged() {
                refreshConversationList()
                refreshTotalUnreadMessageCount()
            }
        })
    }

    /**
     * Does nothing while no user is logged in. The friend list is asked for each time; when it has
     * changed, the list is built again.
     */
    fun refreshConversationList() {
        val self = ImClient.loginUser ?: return
        val conversations = ImClient.conversations()
        val users = ImClient.usersInfo(conversations.map { it.lastMessage.sender } + conversations.map { it.peerId })
            .associateBy { it.id }
        _conversationList.value = conversations.map {
            val group = if (it.isGroup) ImClient.group(it.peerId) else null
            val peer = users.getValue(it.peerId)
            Conversation(
                id = it.peerId,
                name = group?.name ?: peer.nickname.ifBlank { peer.id },
                faceUrl = group?.faceUrl ?: peer.faceUrl,
                unreadMessageCount = it.unreadCount,
                lastMessage = MessageConverter.convert(it.lastMessage, self, users.getValue(it.lastMessage.sender)),
                isPinned = it.pinned,
                isFriend = if (it.peerId in friendIds) 1 else 0,
            )
        }
        scope.launch {
            val friends = try {
                ApiService.service.getFriends(CacheUtil.user?.accessToken ?: "", Date().time.toString()).data
            } catch (e: Throwable) {
                null
            } ?: return@launch
            val ids = friends.mapNotNull { it.userId }.toSet()
            if (ids != friendIds) {
                friendIds = ids
                refreshConversationList()
            }
        }
    }

    fun refreshTotalUnreadMessageCount() {
        if (ImClient.loginUser == null) {
            return
        }
        _totalUnreadMessageCount.value = ImClient.totalUnread()
    }

    /**
     * Marks the chat read: its unread count goes to 0 and the other side gets read receipts.
     */
    fun cleanConversationUnreadMessageCount(chat: Chat) {
        if (ImClient.loginUser == null) {
            return
        }
        ImClient.markConversationRead(chat.id)
    }

    suspend fun pinConversation(conversation: Conversation, pin: Boolean) {
        if (ImClient.loginUser == null) {
            return
        }
        ImClient.pinConversation(conversation.id, pin)
    }

    fun clear() {
        friendIds = emptySet()
        _conversationList.value = emptyList()
        _totalUnreadMessageCount.value = 0
    }
}
