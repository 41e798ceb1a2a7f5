package com.jalletia.jetpack.chat.base.model

/**
 * 聊天消息
 *
 * Sealed, so its subclasses live in this package; each one is a data class whose first
 * constructor value is its [messageDetail], so copy(detail) replaces the detail alone.
 */
sealed class Message(open val messageDetail: MessageDetail) {

    /**
     * The one-line text shown for this message in quotes, copies and the conversation list.
     */
    abstract val formatMessage: String
}
