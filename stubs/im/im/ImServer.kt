/*
 * Stand-in for Tencent IM (not served): the IM service itself, in process and in memory. It
 * stores and delivers messages between users, keeps each user's conversations (unread counts,
 * pins), read receipts, deletions, withdrawals, friends and groups.
 *
 * The app talks to it through ImClient as the logged-in user. Anything else in the process (the
 * backend stand-in, a test) acts here as any other user: send() injects a message from that
 * user, addListener() watches what reaches a user, and messageHooks sees every message sent.
 */
package im

import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object ImServer {

    private class ConversationState(var unread: Long = 0, var pinned: Boolean = false)

    private val users = HashMap<String, ImUser>()
    private val messages = ArrayList<ImMessage>()

    /** owner -> ids of messages the owner deleted for themselves */
    private val deleted = HashMap<String, MutableSet<String>>()

    /** owner -> peer -> state */
    private val conversations = HashMap<String, MutableMap<String, ConversationState>>()

    private val friends = HashMap<String, MutableSet<String>>()
    private val groups = LinkedHashMap<String, ImGroup>()
    private val listeners = HashMap<String, CopyOnWriteArrayList<ImListener>>()
    private var seq = 0L

    /** Called with every message sent, after it is stored. */
    val messageHooks = CopyOnWriteArrayList<(ImMessage) -> Unit>()

    /**
     * Forgets everything (users, messages, friends, groups, listeners, hooks); a client logged in
     * before logs in again.
     */
    @Synchronized
    fun reset() {
        users.clear()
        messages.clear()
        deleted.clear()
        conversations.clear()
        friends.clear()
        groups.clear()
        listeners.clear()
        messageHooks.clear()
        seq = 0
    }

    // ---------------------------------------------------------------- users

    @Synchronized
    fun registerUser(id: String, nickname: String, faceUrl: String = "") {
        users[id] = ImUser(id, nickname, faceUrl)
    }

    /** A user the service has not met yet is known by id only. */
    @Synchronized
    fun user(id: String): ImUser = users[id] ?: ImUser(id, "", "")

    /**
     * Checks a signature made for [userId] under [sdkAppId]: Base64 (URL-safe) of
     * "sdkAppId:userId:expireAt:check", expireAt in epoch seconds, check the first 32 hex digits of
     * SHA-256 over "sdkAppId:userId:expireAt".
     */
    fun verifyUserSig(sdkAppId: Long, userId: String, userSig: String): Boolean {
        val text = try {
            String(Base64.getUrlDecoder().decode(userSig), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return false
        }
        val parts = text.split(":")
        if (parts.size != 4 || parts[0] != sdkAppId.toString() || parts[1] != userId) {
            return false
        }
        val expireAt = parts[2].toLongOrNull() ?: return false
        if (expireAt < System.currentTimeMillis() / 1000) {
            return false
        }
        return parts[3] == sha256("${parts[0]}:${parts[1]}:${parts[2]}").take(32)
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Ends [userId]'s login wherever it is held, as a login elsewhere would. */
    fun kickOffline(userId: String) {
        listenersOf(userId).forEach { it.onKickedOffline() }
    }

    fun addListener(userId: String, listener: ImListener) {
        synchronized(this) { listeners.getOrPut(userId) { CopyOnWriteArrayList() } }.add(listener)
    }

    fun removeListener(userId: String, listener: ImListener) {
        synchronized(this) { listeners[userId] }?.remove(listener)
    }

    private fun listenersOf(userId: String): List<ImListener> =
        synchronized(this) { listeners[userId]?.toList() } ?: emptyList()

    // ---------------------------------------------------------------- messages

    /**
     * Sends [elem] from [from] to user [to] (or to group [groupId], then [to] is ignored) and
     * delivers it. Anyone may call this: it is also the hook to inject a message from another user.
     */
    fun send(
        from: String,
        to: String,
        elem: ImElem,
        cloudCustomData: String? = null,
        groupId: String? = null,
    ): ImMessage {
        val receivers: List<String>
        val message = synchronized(this) {
            if (groupId != null) {
                val group = groups[groupId] ?: throw ImException(10010, "群不存在")
                if (from !in group.members) {
                    throw ImException(10007, "不是群成员")
                }
                receivers = group.members - from
            } else {
                receivers = listOf(to)
            }
            val msg = ImMessage(
                msgId = UUID.randomUUID().toString(),
                seq = ++seq,
                sender = from,
                receiver = groupId ?: to,
                groupId = groupId,
                timestamp = System.currentTimeMillis() / 1000,
                elem = elem,
                cloudCustomData = cloudCustomData,
            )
            messages.add(msg)
            val peer = msg.peerOf(from)
            conversation(from, peer)
            receivers.forEach { conversation(it, msg.peerOf(it)).unread++ }
            msg
        }
        messageHooks.forEach { it(message) }
        (receivers + from).forEach { userId ->
            listenersOf(userId).forEach {
                if (userId != from) it.onNewMessage(message)
                it.onConversationChanged()
            }
        }
        return message
    }

    private fun conversation(owner: String, peer: String): ConversationState =
        conversations.getOrPut(owner) { LinkedHashMap() }.getOrPut(peer) { ConversationState() }

    private fun visibleTo(owner: String, message: ImMessage): Boolean =
        deleted[owner]?.contains(message.msgId) != true &&
            (message.sender == owner || message.receiver == owner ||
                (message.groupId != null && groups[message.groupId]?.members?.contains(owner) == true))

    /**
     * The conversation of [owner] with [peer], newest first: up to [count] messages older than
     * [beforeMsgId] (or the newest ones when it is null).
     */
    @Synchronized
    fun history(owner: String, peer: String, beforeMsgId: String?, count: Int): List<ImMessage> {
        val all = messages.filter { visibleTo(owner, it) && it.peerOf(owner) == peer }
        val end = if (beforeMsgId == null) all.size else all.indexOfFirst { it.msgId == beforeMsgId }
        if (end < 0) {
            return emptyList()
        }
        return all.subList(maxOf(0, end - count), end).reversed()
    }

    @Synchronized
    fun findMessages(owner: String, msgIds: List<String>): List<ImMessage> =
        messages.filter { it.msgId in msgIds && visibleTo(owner, it) }

    /**
     * [owner] has read everything [peer] sent: the unread count goes to 0 and [peer] gets a
     * receipt for each message not yet read.
     */
    fun markConversationRead(owner: String, peer: String) {
        val read = synchronized(this) {
            conversation(owner, peer).unread = 0
            messages.filter { it.groupId == null && it.sender == peer && it.receiver == owner && !it.peerRead }
                .onEach { it.peerRead = true }
        }
        listenersOf(owner).forEach { it.onConversationChanged() }
        if (read.isNotEmpty()) {
            listenersOf(peer).forEach { it.onReadReceipt(owner, read.map { m -> m.msgId }) }
        }
    }

    /**
     * [owner] answers the given messages sent to them: each is acknowledged and read, and each
     * sender gets a receipt for the ones not read before.
     */
    fun sendReadReceipts(owner: String, msgIds: List<String>) {
        val read = synchronized(this) {
            messages.filter { it.msgId in msgIds && it.receiver == owner }
                .onEach { it.acknowledged = true }
                .filter { !it.peerRead }
                .onEach { it.peerRead = true }
        }
        read.groupBy { it.sender }.forEach { (sender, list) ->
            listenersOf(sender).forEach { it.onReadReceipt(owner, list.map { m -> m.msgId }) }
        }
    }

    /** Deletes the message for [owner] only; the other side keeps it. */
    fun deleteMessage(owner: String, msgId: String) {
        synchronized(this) { deleted.getOrPut(owner) { HashSet() }.add(msgId) }
        listenersOf(owner).forEach { it.onConversationChanged() }
    }

    /** Only the sender may withdraw a message; both sides are told. */
    fun revokeMessage(owner: String, msgId: String) {
        val message = synchronized(this) {
            val found = messages.firstOrNull { it.msgId == msgId } ?: throw ImException(20001, "消息不存在")
            if (found.sender != owner) {
                throw ImException(20002, "只能撤回自己的消息")
            }
            found.revoked = true
            found
        }
        partiesOf(message).forEach { userId ->
            listenersOf(userId).forEach {
                it.onMessageRevoked(message)
                it.onConversationChanged()
            }
        }
    }

    /** Replaces the message's cloud data; the sender or the receiver may do it, both are told. */
    fun modifyMessage(owner: String, msgId: String, cloudCustomData: String?) {
        val message = synchronized(this) {
            val found = messages.firstOrNull { it.msgId == msgId && visibleTo(owner, it) }
                ?: throw ImException(20001, "消息不存在")
            found.cloudCustomData = cloudCustomData
            found
        }
        partiesOf(message).forEach { userId -> listenersOf(userId).forEach { it.onMessageModified(message) } }
    }

    @Synchronized
    private fun partiesOf(message: ImMessage): List<String> =
        message.groupId?.let { groups[it]?.members } ?: listOf(message.sender, message.receiver)

    // ---------------------------------------------------------------- conversations

    /** Pinned first, then the newest last message first. */
    @Synchronized
    fun conversations(owner: String): List<ImConversation> {
        val states = conversations[owner] ?: return emptyList()
        return states.mapNotNull { (peer, state) ->
            val last = messages.lastOrNull { visibleTo(owner, it) && it.peerOf(owner) == peer }
                ?: return@mapNotNull null
            ImConversation(peer, last.groupId != null, state.unread, last, state.pinned)
        }.sortedWith(compareByDescending<ImConversation> { it.pinned }.thenByDescending { it.lastMessage.seq })
    }

    fun pinConversation(owner: String, peer: String, pinned: Boolean) {
        synchronized(this) { conversation(owner, peer).pinned = pinned }
        listenersOf(owner).forEach { it.onConversationChanged() }
    }

    @Synchronized
    fun totalUnread(owner: String): Long = conversations[owner]?.values?.sumOf { it.unread } ?: 0L

    // ---------------------------------------------------------------- friends

    @Synchronized
    fun friends(userId: String): List<ImUser> = friends[userId].orEmpty().map { user(it) }

    /** Both users become friends of each other. */
    fun addFriend(userId: String, friendId: String) {
        if (userId == friendId) {
            throw ImException(30001, "不能添加自己为好友")
        }
        synchronized(this) {
            friends.getOrPut(userId) { LinkedHashSet() }.add(friendId)
            friends.getOrPut(friendId) { LinkedHashSet() }.add(userId)
        }
        (listenersOf(userId) + listenersOf(friendId)).forEach { it.onFriendListChanged() }
    }

    fun deleteFriend(userId: String, friendId: String) {
        synchronized(this) {
            friends[userId]?.remove(friendId)
            friends[friendId]?.remove(userId)
        }
        (listenersOf(userId) + listenersOf(friendId)).forEach { it.onFriendListChanged() }
    }

    // ---------------------------------------------------------------- groups

    @Synchronized
    fun createGroup(id: String, name: String, faceUrl: String = "", members: List<String> = emptyList()) {
        groups[id] = ImGroup(id, name, faceUrl, members.distinct())
    }

    @Synchronized
    fun group(id: String): ImGroup? = groups[id]

    @Synchronized
    fun joinGroup(userId: String, groupId: String) {
        val group = groups[groupId] ?: throw ImException(10010, "群不存在")
        if (userId !in group.members) {
            groups[groupId] = group.copy(members = group.members + userId)
        }
    }

    @Synchronized
    fun joinedGroups(userId: String): List<ImGroup> = groups.values.filter { userId in it.members }
}
