package com.jalletia.jetpack.model

import com.jalletia.jetpack.chat.base.model.Message

/** A message to answer in the date chat, and its sender. */
data class YYMessage(
    val message: Message?,
    val userName: String
)
