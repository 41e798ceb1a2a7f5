/*
 * Fills a POST body with JSON that names the cached current user's id as inviter and the popup's
 * target user id as invitee.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.util.CacheUtil
import com.drake.net.request.BodyRequest

class CancelYyDataBlock(val pop: InviteYhPop) : Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        post.json(
            "inviterUserId" to CacheUtil.user?.id,
            "inviteeUserId" to pop.toUserID,
        )
    }
}
