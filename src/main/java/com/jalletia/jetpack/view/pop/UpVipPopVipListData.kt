/*
 * A single shared request block for the plan-list request that leaves the request unchanged,
 * adding no parameters or body.
 */
package com.jalletia.jetpack.view.pop

import kotlin.jvm.internal.Lambda
import com.drake.net.request.BodyRequest

internal object UpVipPopVipListData : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {

    }
}
