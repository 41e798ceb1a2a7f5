/*
 * Fills the body of the invite-sending request with the same friendUserId JSON, taken from the
 * pop's toUserID, as ReceiverYhData does.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.BodyRequest
import kotlin.jvm.functions.Function1

/**
 * 发送邀请时的data
 */
class SendYyData(private val pop: InviteYhPop) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        //发送邀请的msg  data
        request.json("friendUserId" to pop.toUserID)

    }

}
