package com.jalletia.jetpack.model

/**
 * The message a chat message answers: its id, text, sender and type ("1" text, "3" image, "4"
 * voice, "8" emoji), and the reply's own type.
 */
data class MessageReply(
    val replayMsgId: String,
    val replayText: String,
    val userName: String,
    val replayType: String,
    val type: String
)
