package com.jalletia.jetpack.chat.im.provider

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.LoadMessageResult
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.provider.IMessageProvider
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.MessageReply
import com.jalletia.jetpack.model.ParseYyMessage
import im.ImClient
import im.ImElem
import im.ImException
import im.ImListener
import im.ImMessage
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.EventBus2
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息收发，基于 IM 服务（ImClient）
 *
 * Listeners given to startReceive are called on the main thread.
 */
class ChatMessageProvider : IMessageProvider {

    private companion object {
        const val PAGE_SIZE = 30

        /** BusEvent code: the message a reply quotes was looked up (data: ParseYyMessage) */
        const val EVENT_FIND_QUOTED_MESSAGE = 10074
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** listener -> the chat it receives */
    private val receivers = ConcurrentHashMap<IMessageProvider.MessageListener, Chat>()

    init {
        ImClient.addListener(object : ImListener {
            override fun onNewMessage(message: ImMessage) {
                dispatch(message) { it.onReceiveMessage(convert(message)) }
            }

            override fun onReadReceipt(readerId: String, msgIds: List<String>) {
                onMain {
                    receivers.forEach { (listener, chat) ->
                        if (chat.id == readerId) listener.onRecvMessageReadReceipts(msgIds)
                    }
                }
            }

            override fun onMessageRevoked(message: ImMessage) {
                dispatch(message) { it.onRecvMessageRevoked(message.msgId) }
            }

            override fun onMessageModified(message: ImMessage) {
                dispatch(message) { it.onReceiveMessageModify(convert(message)) }
            }
        })
    }

    /**
     * Calls [block] on the main thread for each listener of the chat [message] belongs to.
     */
    private fun dispatch(message: ImMessage, block: (IMessageProvider.MessageListener) -> Unit) {
        val self = ImClient.loginUser ?: return
        val peer = message.peerOf(self)
        onMain {
            receivers.forEach { (listener, chat) ->
                if (chat.id == peer) block(listener)
            }
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private fun convert(message: ImMessage): Message =
        MessageConverter.convert(
            message,
            ImClient.loginUser ?: "",
            ImClient.usersInfo(listOf(message.sender)).first()
        )

    private fun send(chat: Chat, elem: ImElem, cloudCustomData: String? = null): Result<Message> =
        try {
            val sent = when (chat) {
                is Chat.PrivateChat -> ImClient.sendMessage(chat.id, elem, cloudCustomData)
                is Chat.GroupChat -> ImClient.sendGroupMessage(chat.id, elem, cloudCustomData)
            }
            Result.success(convert(sent))
        } catch (e: ImException) {
            Result.failure(SendFailure(failed(chat, elem, cloudCustomData, e), e))
        }

    /**
     * The message the IM refused, as the chat shows it (SendFailed) for the user to resend; the sender
     * is the signed-in profile, which outlives a lost IM login.
     */
    private fun failed(chat: Chat, elem: ImElem, cloudCustomData: String?, e: ImException): Message {
        val self = ComposeChat.accountProvider.personProfile.value.id
        val groupId = (chat as? Chat.GroupChat)?.id
        val message = ImMessage(UUID.randomUUID().toString(), 0, self, chat.id, groupId, System.currentTimeMillis() / 1000, elem, cloudCustomData)
        return MessageConverter.convert(message, self, ImClient.usersInfo(listOf(self)).first(), e.desc)
    }

    /**
     * Receipts and deletions have no answer to give; one the IM refuses (no login) is dropped.
     */
    private inline fun ignoreFailure(block: () -> Unit) {
        try {
            block()
        } catch (e: ImException) {
            // nothing to tell the caller
        }
    }

    private fun card(business: String, vararg fields: Pair<String, Any>): ImElem.Custom {
        val json = JSONObject().put(MessageConverter.KEY_BUSINESS_ID, business)
        fields.forEach { (key, value) -> json.put(key, value) }
        return ImElem.Custom(json.toString())
    }

    override suspend fun getHistoryMessage(chat: Chat, lastMessage: Message?): LoadMessageResult =
        try {
            val list = ImClient.history(chat.id, lastMessage?.messageDetail?.msgId, PAGE_SIZE)
            LoadMessageResult.Success(list.map { convert(it) }, list.size < PAGE_SIZE)
        } catch (e: ImException) {
            LoadMessageResult.Failed(e.desc)
        }

    override suspend fun sendVoice(chat: Chat, voicePath: String, time: Int): Result<Message> =
        try {
            send(chat, ImElem.Sound(ImClient.uploadFile(voicePath), time))
        } catch (e: ImException) {
            Result.failure(e)
        }

    override suspend fun sendImage(chat: Chat, imagePath: String): Result<Message> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        return try {
            send(chat, ImElem.Image(uploadImage(chat, imagePath), options.outWidth, options.outHeight))
        } catch (e: ImException) {
            Result.failure(e)
        }
    }

    override suspend fun sendText(chat: Chat, text: String): Result<Message> =
        send(chat, ImElem.Text(text))

    override suspend fun sendYyText(chat: Chat, text: String, messageReply: MessageReply): Result<Message> =
        send(chat, ImElem.Text(text), MessageConverter.replyToJson(messageReply))

    override suspend fun sendEmojiImg(chat: Chat, faceGroupId: Int, faceKey: String): Result<Message> =
        send(chat, ImElem.Face(faceGroupId, faceKey))

    override suspend fun sendTrends(
        chat: Chat,
        trendsId: String,
        trendsBg: String,
        trendsDetail: String,
        trendsAvatar: String,
        trendsUserName: String
    ): Result<Message> = send(
        chat,
        card(
            MessageConverter.BUSINESS_TRENDS,
            "trendsId" to trendsId,
            "trendsBg" to trendsBg,
            "trendsDetail" to trendsDetail,
            "trendsAvatar" to trendsAvatar,
            "trendsUserName" to trendsUserName,
        )
    )

    override suspend fun sendHis(
        chat: Chat,
        storyId: Int,
        storyCoverImg: String,
        userName: String,
        avatar: String,
        content: String,
        type: Int,
    ): Result<Message> = send(
        chat,
        card(
            MessageConverter.BUSINESS_STORY,
            "storyId" to storyId,
            "storyCoverImg" to storyCoverImg,
            "nickname" to userName,
            "avatar" to avatar,
            "content" to content,
            "type" to type,
        )
    )

    override suspend fun sendJfGoods(
        chat: Chat,
        goodsId: String,
        goodsBg: String,
        goodsTitle: String,
        goodsDesc: String
    ): Result<Message> = send(
        chat,
        card(
            MessageConverter.BUSINESS_GOODS,
            "goodsId" to goodsId,
            "goodsBg" to goodsBg,
            "goodsTitle" to goodsTitle,
            "goodsDesc" to goodsDesc,
        )
    )

    override suspend fun sendVideo(chat: Chat, videoId: String, videoBg: String): Result<Message> =
        send(chat, card(MessageConverter.BUSINESS_VIDEO, "videoId" to videoId, "videoBg" to videoBg))

    override suspend fun uploadImage(chat: Chat, imagePath: String): String =
        ImClient.uploadFile(imagePath)

    override fun startReceive(chat: Chat, listener: IMessageProvider.MessageListener) {
        receivers[listener] = chat
    }

    override fun stopReceive(listener: IMessageProvider.MessageListener) {
        receivers.remove(listener)
    }

    override suspend fun sendMessageReadReceipts(message: Message) = ignoreFailure {
        ImClient.sendReadReceipts(listOf(message.messageDetail.msgId))
    }

    /**
     * [message] quotes a message that was deleted: marks its quote deleted on both sides.
     */
    override suspend fun sendMessageDeleteReceipts(message: Message) = ignoreFailure {
        val stored = ImClient.findMessages(listOf(message.messageDetail.msgId)).firstOrNull() ?: return@ignoreFailure
        ImClient.modifyMessage(
            stored.msgId,
            MessageConverter.markCloudData(stored.cloudCustomData, MessageConverter.KEY_IS_DELETE, "3")
        )
    }

    override suspend fun deleteMessage(message: Message) = ignoreFailure {
        ImClient.deleteMessage(message.messageDetail.msgId)
    }

    /**
     * Looks up [messageId], the message that [extraMsgId] quotes, and posts the answer as
     * BusEvent(10074, ParseYyMessage): isHave is false when it is gone, withdrawn or cannot be looked up.
     */
    override suspend fun findMessageById(messageId: String, extraMsgId: String) {
        var found: ImMessage? = null
        var message: Message? = null
        try {
            found = ImClient.findMessages(listOf(messageId)).firstOrNull()
            message = found?.let { convert(it) }
        } catch (e: ImException) {
            // the reply still gets an answer, with what could be read
        }
        EventBus2.post(
            BusEvent(
                EVENT_FIND_QUOTED_MESSAGE,
                ParseYyMessage(msgId = extraMsgId, isHave = found != null && !found.revoked, timMessage = message)
            )
        )
    }
}

/**
 * A send the IM refused: [failed] is the message as the chat shows it, in state SendFailed.
 */
class SendFailure(val failed: Message, cause: ImException) : Exception(cause.message, cause)
