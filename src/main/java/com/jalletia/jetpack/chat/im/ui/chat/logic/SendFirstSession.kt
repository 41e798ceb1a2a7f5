/*
 * Asks the server to open a chat session with the given friend through a GET request, and passes
 * any failure to sendFirstSessionError.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.Get
import androidx.lifecycle.scopeNetLife
import com.jalletia.jetpack.model.NullParamBean

/**
 *  发送第一个消息创建session
 */

fun ChatViewModel.sendFirstSession( friendUserId: String) {
    scopeNetLife {
        val api =
            "/message/app/friend/firstSession?friendUserId=$friendUserId"
        Get<NullParamBean>(api) {
        }.await()
    }.catch {
        sendFirstSessionError(it)
    }
}
