package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.pk6

/**
 * Writes friendUserId and seq into the request it is invoked with.
 */
internal class RefuseAddFriendParams(
    private val friendUserId: Int,
    private val seq: String,
) : (pk6) -> Unit {

    override fun invoke(httpRequest: pk6) {
        httpRequest.Z("friendUserId", friendUserId)
        httpRequest.b0("seq", seq)
    }
}
