package com.jalletia.jetpack.model

import com.jalletia.jetpack.chat.base.model.Message

/** A date-request message read from the IM: [isHave] when one was found. */
data class ParseYyMessage(
    val timMessage: Message? = null,
    val msgId: String? = null,
    val isHave: Boolean = false
)
