/*
 * Builds a JSON body block with the cached user's id, the given target user id and a fixed
 * audioOrVideo string value.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.util.CacheUtil

internal inline fun ChatViewModel.joinWaitDateRoomResultBlock(toUserId: String): BodyRequest.() -> Unit =
    {
        val body = arrayOf<Pair<String, Any?>>(
            "userId" to CacheUtil.user?.id,
            "friendUserId" to toUserId,
            "audioOrVideo" to "3"
        )
        json(*body)
    }
