package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.util.CacheUtil
import unnamed.ft

/**
 * Supplies the request fields for cancelling an invitation. The inviter id is null when no user is
 * cached.
 */
class CancelYyDataBlock(val pop: InviteYhPop) : Function1<ft, Unit> {

    override fun invoke(post: ft) {
        post.s0(
            "inviterUserId" to CacheUtil.user?.id,
            "inviteeUserId" to pop.toUserID,
        )
    }
}
