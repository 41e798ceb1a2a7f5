/*
 * Adds friendUserId and seq as parameters to a UrlRequest; its function type lets an instance be
 * passed wherever a request block is expected.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

internal class RefuseAddFriendParams(
    private val friendUserId: Int,
    private val seq: String,
) : (UrlRequest) -> Unit {

    override fun invoke(httpRequest: UrlRequest) {
        httpRequest.param("friendUserId", friendUserId)
        httpRequest.param("seq", seq)
    }
}
