/*
 * Stand-in for Tencent IM (not served): the data the in-process IM service (ImServer, ImClient)
 * keeps and hands out. Written for what the app's chat providers need.
 */
package im

/**
 * A user known to the IM service.
 */
data class ImUser(
    val id: String,
    val nickname: String,
    val faceUrl: String,
)

/**
 * The content of one message.
 */
sealed class ImElem {

    data class Text(val text: String) : ImElem()

    /**
     * @param path where the image was stored by [ImClient.uploadFile] (here the sender's file)
     */
    data class Image(val path: String, val width: Int, val height: Int) : ImElem()

    /**
     * @param duration seconds
     */
    data class Sound(val path: String, val duration: Int) : ImElem()

    /**
     * A sticker: its group [index] and its key [data].
     */
    data class Face(val index: Int, val data: String) : ImElem()

    /**
     * Free JSON the app reads itself (cards, notices ...).
     */
    data class Custom(val data: String) : ImElem()
}

/**
 * One message between two users ([receiver] is a user id, or a group id when [groupId] is set).
 *
 * @param timestamp seconds since the epoch
 */
class ImMessage(
    val msgId: String,
    val seq: Long,
    val sender: String,
    val receiver: String,
    val groupId: String?,
    val timestamp: Long,
    val elem: ImElem,
    cloudCustomData: String?,
) {
    /** JSON the sender attached (a quoted message and its marks); the service may modify it. */
    @Volatile
    var cloudCustomData: String? = cloudCustomData
        internal set

    /** true once the receiver has read it */
    @Volatile
    var peerRead: Boolean = false
        internal set

    /**
     * true once the receiver answered this very message with a receipt (the app does so when a
     * voice message is played), not merely read the conversation
     */
    @Volatile
    var acknowledged: Boolean = false
        internal set

    /** true once the sender has withdrawn it */
    @Volatile
    var revoked: Boolean = false
        internal set

    /** The other side of this message's conversation, seen from [userId]. */
    fun peerOf(userId: String): String = groupId ?: if (sender == userId) receiver else sender
}

/**
 * One conversation as its owner sees it.
 *
 * @param peerId the other user's id, or the group's id
 */
data class ImConversation(
    val peerId: String,
    val isGroup: Boolean,
    val unreadCount: Long,
    val lastMessage: ImMessage,
    val pinned: Boolean,
)

data class ImGroup(
    val id: String,
    val name: String,
    val faceUrl: String,
    val members: List<String>,
)

/**
 * A refused call: [code] as the service numbers it, [desc] for people.
 */
class ImException(val code: Int, val desc: String) : Exception("$code: $desc")

/**
 * What the service tells a user's listeners. Every callback runs on the thread that caused it.
 */
interface ImListener {

    fun onNewMessage(message: ImMessage) {}

    /**
     * [readerId] has read the listed messages of the listener's user.
     */
    fun onReadReceipt(readerId: String, msgIds: List<String>) {}

    fun onMessageRevoked(message: ImMessage) {}

    fun onMessageModified(message: ImMessage) {}

    /** The user's conversation list or unread counts changed. */
    fun onConversationChanged() {}

    fun onFriendListChanged() {}

    /** Another login of the same user pushed this one out. */
    fun onKickedOffline() {}
}
