package com.jalletia.jetpack.chat.base.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间分隔, placed beside [targetMessage] in the chat list. Its msgId differs from the target's,
 * so a lookup by msgId never lands on it.
 */
class TimeMessage(val targetMessage: Message) : Message(
    targetMessage.messageDetail.copy(
        msgId = "time_" + targetMessage.messageDetail.msgId,
        state = MessageState.Completed,
    )
) {
    /**
     * HH:mm today, 昨天 HH:mm yesterday, MM-dd HH:mm this year, else yyyy-MM-dd HH:mm
     */
    override val formatMessage: String = format(messageDetail.timestamp * 1000)

    private fun format(millis: Long): String {
        val time = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        val days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            days == 0 -> "HH:mm"
            days == 1 -> "昨天 HH:mm"
            else -> "MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
