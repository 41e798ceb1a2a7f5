// Stand-in for com.xc.common.util.HisEventMessage (xc common, not served): a story ("history") the app
// posts on its bus for the chat to send as a message: the story id, its cover, the poster and the type.
package com.xc.common.util

import java.io.Serializable

data class HisEventMessage(
    val userId: Int = 0,
    val nickname: String = "",
    val username: String = "",
    val avatar: String = "",
    val content: String = "",
    val extra: Int = 0,
) : Serializable
