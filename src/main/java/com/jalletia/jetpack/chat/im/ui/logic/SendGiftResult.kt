package com.jalletia.jetpack.chat.im.ui.logic

/**
 * 送礼结果
 *
 * @param status 1 when the gift was sent; any other value means the balance was too low
 * @param balance the sender's coin balance after the gift
 */
data class SendGiftResult(
    val status: Int? = null,
    val balance: String? = null,
)
