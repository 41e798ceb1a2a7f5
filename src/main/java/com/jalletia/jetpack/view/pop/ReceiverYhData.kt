/*
 * Fills the body of the invite-acceptance request: when invoked with a BodyRequest, it sets the
 * JSON field friendUserId to the pop's toUserID.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.BodyRequest
import kotlin.jvm.functions.Function1

/**
 * 接受邀请时的msg data
 */
class ReceiverYhData(private val pop: InviteYhPop) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        /**
         * 接受邀请时的msgData
         */
        request.json("friendUserId" to pop.toUserID)

    }
}
