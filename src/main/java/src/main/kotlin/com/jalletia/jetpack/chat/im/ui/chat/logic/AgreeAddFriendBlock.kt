package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.pk6

class AgreeAddFriendBlock(
        private val friendUserId: Int,
        private val seq: String
) : (pk6) -> Unit {
    /**
     * Keys are string literals, so renaming the properties leaves the sent names unchanged.
     */
    override fun invoke(request: pk6) {
        request.Z("friendUserId", friendUserId)
        request.b0("seq", seq)
    }
}
