/*
 * Sets out what a chat backend must provide. It has suspend calls to page through history, send
 * each kind of message, upload images, send read and delete receipts, and delete or look up
 * messages. There is also a listener interface for events pushed from the backend. Most send calls
 * return Result<Message>, so a failed send comes back as a value, though sendTrends also declares
 * JSONException. Receiving is push-based: startReceive pairs a chat with a MessageListener, while
 * stopReceive takes only the listener, so the same listener object must be kept to end reception.
 */
package com.jalletia.jetpack.chat.base.provider

import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.LoadMessageResult
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.model.MessageReply
import org.json.JSONException

interface IMessageProvider {

    /**
     * 获取特定会话的历史消息
     *
     * @param lastMessage 从某条消息之前开始请求
     */
    suspend fun getHistoryMessage(chat: Chat, lastMessage: Message?): LoadMessageResult

    /**
     * 使用本地文件发送语音
     */
    suspend fun sendVoice(chat: Chat, voicePath: String, time: Int): Result<Message>

    /**
     * 使用本地文件发送图片
     */
    suspend fun sendImage(chat: Chat, imagePath: String): Result<Message>

    /**
     * Plain text send; the Result holds either the sent Message or the failure.
     */
    suspend fun sendText(chat: Chat, text: String): Result<Message>

    /**
     * Text send that also passes a MessageReply alongside the text, returning the same Result
     * shape as sendText.
     */
    suspend fun sendYyText(chat: Chat, text: String, messageReply: MessageReply): Result<Message>

    /**
     * 发送匹配表情包
     */
    suspend fun sendEmojiImg(chat: Chat, faceGroupId: Int, faceKey: String): Result<Message>

    /**
     * 发送转发微头条
     */
    @Throws(JSONException::class)
    suspend fun sendTrends(
        chat: Chat,
        trendsId: String,
        trendsBg: String,
        trendsDetail: String,
        trendsAvatar: String,
        trendsUserName: String
    ): Result<Message>
    /**
     * 发送三十年的爱故事
     * @param chat 目标会话
     * @param storyId 故事id
     * @param storyCoverImg 故事封面
     * @param userName 发送者名称
     * @param avatar 发送者头像
     * @param content 故事内容
     * @param type 故事类型
     */
    suspend fun sendHis(
        chat: Chat,
        storyId: Int,
        storyCoverImg: String,
        userName: String,
        avatar: String,
        content: String,
        type: Int,
    ): Result<Message>

    /**
     * 发送商品
     * @param chat 目标会话
     * @param goodsId 商品id
     * @param goodsBg 商品封面
     * @param goodsTitle 商品名称
     * @param goodsDesc 商品描述
     */
    suspend fun sendJfGoods(
        chat: Chat,
        goodsId: String,
        goodsBg: String,
        goodsTitle: String,
        goodsDesc: String
    ): Result<Message>

    /**
     * 发送视频
     */
    suspend fun sendVideo(chat: Chat, videoId: String, videoBg: String): Result<Message>
    /**
     * 上传文件
     */
    suspend fun uploadImage(chat: Chat, imagePath: String): String

    /**
     * Not suspending, so it returns at once; new messages, read receipts, edits and revocations
     * are then delivered through the listener callbacks.
     */
    fun startReceive(chat: Chat, listener: MessageListener)

    /**
     * Takes no chat, so the listener instance passed to startReceive is the only handle for
     * stopping it.
     */
    fun stopReceive(listener: MessageListener)

    /**
     * 读回执
     */
    suspend fun sendMessageReadReceipts(message: Message)

    /**
     * 删除回执
     */
    suspend fun sendMessageDeleteReceipts(message: Message)

    /**
     * Returns Unit with no Result, so a caller learns of failure only through an exception.
     */
    suspend fun deleteMessage(message: Message)

    /**
     * 查询消息
     */
    suspend fun findMessageById(messageId: String, extraMsgId: String)

    /**
     * 消息接收监听
     */
    interface MessageListener {

        /**
         * 接收到新消息时触发
         */
        fun onReceiveMessage(message: Message)

        /**
         * 消息已读回执
         */
        fun onRecvMessageReadReceipts(messageIds: List<String>)

        /**
         * 消息被修改时触发
         */
        fun onReceiveMessageModify(message: Message)

        /**
         * 消息撤回时会触发这里
         */
        fun onRecvMessageRevoked(messageId: String)
    }

}
