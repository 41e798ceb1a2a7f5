/*
 * Builds a request setup block that sends the cached user's id, the current chat's id and the
 * given call type as a JSON body.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.util.CacheUtil

internal inline fun ChatViewModel.chatViewModelInitCallDataBlock(requestType: Int): BodyRequest.() -> Unit = {
    val body = arrayOf<Pair<String, Any?>>(
        "userId" to CacheUtil.user?.id,
        "friendUserId" to chat.id,
        "audioOrVideo" to requestType
    )
    json(*body)
}
