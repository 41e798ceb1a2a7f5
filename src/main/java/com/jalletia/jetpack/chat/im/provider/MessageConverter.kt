package com.jalletia.jetpack.chat.im.provider

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.base.model.CallMessage
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.DongTaiMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ExchangeWechatMessage
import com.jalletia.jetpack.chat.base.model.FirstSightMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.MessageDetail
import com.jalletia.jetpack.chat.base.model.MessageState
import com.jalletia.jetpack.chat.base.model.NoMoneyMessage
import com.jalletia.jetpack.chat.base.model.QinMiDuMessage
import com.jalletia.jetpack.chat.base.model.RevokedMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.model.MessageReply
import im.ImElem
import im.ImMessage
import im.ImUser
import org.json.JSONException
import org.json.JSONObject

/**
 * IM 消息与聊天消息模型之间的转换
 *
 * Cards travel as custom messages: a JSON object whose "businessID" names the card
 * ([BUSINESS_STORY], [BUSINESS_TRENDS], [BUSINESS_GOODS], [BUSINESS_VIDEO], [BUSINESS_ADD_FRIEND],
 * [BUSINESS_QIN_MI_DU], [BUSINESS_CALL], [BUSINESS_NO_MONEY], [BUSINESS_FIRST_SIGHT],
 * [BUSINESS_EXCHANGE_WECHAT]); any other custom message shows its "content" as a system notice.
 * A text message's cloud data is the quoted message (a MessageReply) plus the marks
 * "isDelete" and "msgState".
 */
internal object MessageConverter {

    const val BUSINESS_STORY = "story"
    const val BUSINESS_TRENDS = "trends"
    const val BUSINESS_GOODS = "goods"
    const val BUSINESS_VIDEO = "video"
    const val BUSINESS_ADD_FRIEND = "addFriend"
    const val BUSINESS_QIN_MI_DU = "qinMiDu"
    const val BUSINESS_CALL = "call"
    const val BUSINESS_NO_MONEY = "noMoney"
    const val BUSINESS_FIRST_SIGHT = "firstSight"
    const val BUSINESS_EXCHANGE_WECHAT = "exchangeWechat"

    const val KEY_BUSINESS_ID = "businessID"
    const val KEY_IS_DELETE = "isDelete"
    const val KEY_MSG_STATE = "msgState"

    private val gson = Gson()

    fun replyToJson(reply: MessageReply): String = gson.toJson(reply)

    /**
     * The message's cloud data with [key] set to [value].
     */
    fun markCloudData(cloudCustomData: String?, key: String, value: String): String =
        jsonOrEmpty(cloudCustomData).put(key, value).toString()

    /**
     * @param failure why the IM refused to send [message], or null for a message it holds
     */
    fun convert(message: ImMessage, selfId: String, sender: ImUser, failure: String? = null): Message {
        val cloud = jsonOrEmpty(message.cloudCustomData)
        val detail = MessageDetail(
            msgId = message.msgId,
            timestamp = message.timestamp,
            state = if (failure != null) MessageState.SendFailed(failure) else if (message.revoked) MessageState.Revoked else MessageState.Completed,
            sender = sender.toPersonProfile(),
            isSelfMessage = message.sender == selfId,
            status = if (message.peerRead) "1" else "0",
            isRead = if (message.acknowledged) "1" else "0",
            isDelete = cloud.optString(KEY_IS_DELETE, "0"),
            msgState = cloud.optString(KEY_MSG_STATE, "0"),
        )
        if (message.revoked) {
            return RevokedMessage(detail)
        }
        return when (val elem = message.elem) {
            is ImElem.Text -> TextMessage(detail, elem.text, reply(message.cloudCustomData))
            is ImElem.Image -> ImageMessage(detail, elem.path, elem.path, elem.width, elem.height)
            is ImElem.Sound -> SoundMessage(detail, elem.path, elem.duration)
            is ImElem.Face -> EmojiImgMessage(detail, elem.index, elem.data)
            is ImElem.Custom -> custom(detail, jsonOrEmpty(elem.data))
        }
    }

    private fun custom(detail: MessageDetail, json: JSONObject): Message =
        when (json.optString(KEY_BUSINESS_ID)) {
            BUSINESS_STORY -> ChatHisMessage(
                detail,
                storyId = json.optInt("storyId"),
                storyCoverImg = json.optString("storyCoverImg"),
                nickname = json.optString("nickname"),
                avatar = json.optString("avatar"),
                content = json.optString("content"),
                type = json.optInt("type"),
            )

            BUSINESS_TRENDS -> DongTaiMessage(
                detail,
                trendsId = json.optString("trendsId"),
                trendsBg = json.optString("trendsBg"),
                trendsDetail = json.optString("trendsDetail"),
                trendsAvatar = json.optString("trendsAvatar"),
                trendsUserName = json.optString("trendsUserName"),
            )

            BUSINESS_GOODS -> JfGoodsMessage(
                detail,
                goodsId = json.optString("goodsId"),
                goodsBg = json.optString("goodsBg"),
                goodsTitle = json.optString("goodsTitle"),
                goodsDesc = json.optString("goodsDesc"),
            )

            BUSINESS_VIDEO -> VideoMessage(
                detail,
                videoId = json.optString("videoId"),
                videoBg = json.optString("videoBg"),
            )

            BUSINESS_ADD_FRIEND -> AddFriendMessage(
                detail,
                seq = json.optString("seq"),
                friendUserId = json.optInt("friendUserId"),
                content = json.optString("content"),
                status = json.optInt("status", 1),
                isSuccess = json.optInt("isSuccess", 1),
            )

            BUSINESS_QIN_MI_DU -> QinMiDuMessage(
                detail,
                value = json.optString("value"),
                content = json.optString("content"),
            )

            BUSINESS_CALL -> CallMessage(detail, type = json.optInt("type"), content = json.optString("content"))

            BUSINESS_NO_MONEY -> NoMoneyMessage(detail, content = json.optString("content"))

            BUSINESS_FIRST_SIGHT -> FirstSightMessage(
                detail,
                friendUserId = json.optString("friendUserId"),
                seq = json.optString("seq"),
                content = json.optString("content"),
            )

            BUSINESS_EXCHANGE_WECHAT -> ExchangeWechatMessage(
                detail,
                friendUserId = json.optString("friendUserId"),
                seq = json.optString("seq"),
                content = json.optString("content"),
            )

            else -> SystemMessage(detail, json.optString("content"))
        }

    /**
     * The quoted message, or null when the cloud data quotes nothing.
     */
    private fun reply(cloudCustomData: String?): MessageReply? {
        if (cloudCustomData.isNullOrBlank() || !jsonOrEmpty(cloudCustomData).has("replayMsgId")) {
            return null
        }
        return try {
            gson.fromJson(cloudCustomData, MessageReply::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    private fun jsonOrEmpty(text: String?): JSONObject {
        if (text.isNullOrBlank()) {
            return JSONObject()
        }
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            JSONObject()
        }
    }
}
