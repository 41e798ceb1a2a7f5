/*
 * Stand-in for Tencent IM's client SDK (not served): the app's side of the in-process IM service
 * ImServer. One user logs in with an id and a signature; every call then acts as that user.
 */
package im

import java.util.concurrent.CopyOnWriteArrayList

object ImClient {

    private const val ERR_NOT_LOGGED_IN = 6014
    private const val ERR_USER_SIG = 70001
    private const val ERR_SDK_NOT_INITIALIZED = 6013

    private var sdkAppId = 0L

    /** The user logged in now, or null. */
    @Volatile
    var loginUser: String? = null
        private set

    private val listeners = CopyOnWriteArrayList<ImListener>()

    /**
     * Passes every call the service makes for the logged-in user on to [listeners]; after a kick it
     * forgets the login.
     */
    private val session = object : ImListener {
        override fun onNewMessage(message: ImMessage) = listeners.forEach { it.onNewMessage(message) }
        override fun onReadReceipt(readerId: String, msgIds: List<String>) =
            listeners.forEach { it.onReadReceipt(readerId, msgIds) }

        override fun onMessageRevoked(message: ImMessage) = listeners.forEach { it.onMessageRevoked(message) }
        override fun onMessageModified(message: ImMessage) = listeners.forEach { it.onMessageModified(message) }
        override fun onConversationChanged() = listeners.forEach { it.onConversationChanged() }
        override fun onFriendListChanged() = listeners.forEach { it.onFriendListChanged() }
        override fun onKickedOffline() {
            loginUser?.let { ImServer.removeListener(it, this) }
            loginUser = null
            listeners.forEach { it.onKickedOffline() }
        }
    }

    fun init(sdkAppId: Long) {
        this.sdkAppId = sdkAppId
    }

    fun addListener(listener: ImListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ImListener) {
        listeners.remove(listener)
    }

    /**
     * Logs [userId] in; a user already logged in here is logged out first.
     *
     * @throws ImException when the SDK was not initialised or the signature is not valid
     */
    fun login(userId: String, userSig: String) {
        if (sdkAppId == 0L) {
            throw ImException(ERR_SDK_NOT_INITIALIZED, "sdk not initialized")
        }
        if (!ImServer.verifyUserSig(sdkAppId, userId, userSig)) {
            throw ImException(ERR_USER_SIG, "userSig is invalid or expired")
        }
        logout()
        ImServer.addListener(userId, session)
        loginUser = userId
    }

    fun logout() {
        val userId = loginUser ?: return
        ImServer.removeListener(userId, session)
        loginUser = null
    }

    private fun self(): String = loginUser ?: throw ImException(ERR_NOT_LOGGED_IN, "not logged in")

    fun selfProfile(): ImUser = ImServer.user(self())

    fun setSelfProfile(nickname: String, faceUrl: String) {
        ImServer.registerUser(self(), nickname, faceUrl)
    }

    fun usersInfo(userIds: List<String>): List<ImUser> = userIds.map { ImServer.user(it) }

    fun sendMessage(to: String, elem: ImElem, cloudCustomData: String? = null): ImMessage =
        ImServer.send(self(), to, elem, cloudCustomData)

    fun sendGroupMessage(groupId: String, elem: ImElem, cloudCustomData: String? = null): ImMessage =
        ImServer.send(self(), "", elem, cloudCustomData, groupId)

    /**
     * Files stay where they are in this process, so the stored address is the file's own path.
     */
    fun uploadFile(path: String): String {
        self()
        return path
    }

    fun history(peer: String, beforeMsgId: String?, count: Int): List<ImMessage> =
        ImServer.history(self(), peer, beforeMsgId, count)

    fun findMessages(msgIds: List<String>): List<ImMessage> = ImServer.findMessages(self(), msgIds)

    fun markConversationRead(peer: String) = ImServer.markConversationRead(self(), peer)

    fun sendReadReceipts(msgIds: List<String>) = ImServer.sendReadReceipts(self(), msgIds)

    fun deleteMessage(msgId: String) = ImServer.deleteMessage(self(), msgId)

    fun revokeMessage(msgId: String) = ImServer.revokeMessage(self(), msgId)

    fun modifyMessage(msgId: String, cloudCustomData: String?) = ImServer.modifyMessage(self(), msgId, cloudCustomData)

    fun conversations(): List<ImConversation> = ImServer.conversations(self())

    fun pinConversation(peer: String, pinned: Boolean) = ImServer.pinConversation(self(), peer, pinned)

    fun totalUnread(): Long = ImServer.totalUnread(self())

    fun friends(): List<ImUser> = ImServer.friends(self())

    fun addFriend(friendId: String) = ImServer.addFriend(self(), friendId)

    fun joinGroup(groupId: String) = ImServer.joinGroup(self(), groupId)

    fun joinedGroups(): List<ImGroup> = ImServer.joinedGroups(self())

    fun group(groupId: String): ImGroup? = ImServer.group(groupId)
}
