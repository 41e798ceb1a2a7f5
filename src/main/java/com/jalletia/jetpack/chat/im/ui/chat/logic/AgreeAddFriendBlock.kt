/*
 * Request block that puts friendUserId and seq onto a URL request as named parameters.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

class AgreeAddFriendBlock(
        private val friendUserId: Int,
        private val seq: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("friendUserId", friendUserId)
        request.param("seq", seq)
    }
}
