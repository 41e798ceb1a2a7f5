package com.jalletia.jetpack.chat.base.model

/**
 * 消息发送状态
 *
 * A sent message goes Sending, then Completed or SendFailed; Revoked marks a withdrawn one.
 */
sealed class MessageState {

    object Sending : MessageState()

    object Completed : MessageState()

    object Revoked : MessageState()

    /**
     * @param reason blank when there is nothing to tell the user
     */
    data class SendFailed(val reason: String) : MessageState()
}
