package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

/**
 * Writes friendUserId and seq into the request it is invoked with.
 */
internal class RefuseAddFriendParams(
    private val friendUserId: Int,
    private val seq: String,
) : (UrlRequest) -> Unit {

    override fun invoke(httpRequest: UrlRequest) {
        httpRequest.Z("friendUserId", friendUserId)
        httpRequest.b0("seq", seq)
    }
}
