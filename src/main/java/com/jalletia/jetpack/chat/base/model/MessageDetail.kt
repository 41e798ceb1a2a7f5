package com.jalletia.jetpack.chat.base.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 消息详情
 *
 * @param timestamp seconds since the epoch
 * @param status "1" once the other side has read the message
 * @param isRead "1" once the receiver has answered this message with a receipt (a voice message
 * once played)
 * @param hideContent set while the list scrolls to a quoted message
 * @param isDelete "3" when the message this one quotes was deleted
 * @param msgState "3" when the message this one quotes was withdrawn
 */
data class MessageDetail(
    val msgId: String,
    val timestamp: Long,
    val state: MessageState,
    val sender: PersonProfile,
    val isSelfMessage: Boolean,
    val status: String = "0",
    val isRead: String = "0",
    val hideContent: Boolean = false,
    val isDelete: String = "0",
    val msgState: String = "0",
) {

    /**
     * 会话列表中的时间: HH:mm today, 昨天 yesterday, MM-dd this year, else yyyy-MM-dd
     */
    val conversationTime: String
        get() {
            if (timestamp <= 0) {
                return ""
            }
            val time = Calendar.getInstance().apply { timeInMillis = timestamp * 1000 }
            val now = Calendar.getInstance()
            val days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR)
            val pattern = when {
                now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> "yyyy-MM-dd"
                days == 0 -> "HH:mm"
                days == 1 -> return "昨天"
                else -> "MM-dd"
            }
            return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp * 1000))
        }
}
