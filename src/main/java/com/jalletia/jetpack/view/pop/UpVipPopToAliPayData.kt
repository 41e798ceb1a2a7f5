/*
 * Writes a JSON body for the Alipay order request, built from the popup's selected plan and its
 * renewal flag.
 */
package com.jalletia.jetpack.view.pop

import kotlin.jvm.internal.Lambda
import com.drake.net.request.BodyRequest

internal class UpVipPopToAliPayData(private val pop: UpVipPop) : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // rechargeConfigId is null when no plan is selected, and isCycle is 1 for continuous
        // renewal or 0 for a one-off purchase.
        request.json(
                "rechargeConfigId" to pop.selectVip?.rechargeConfigId,
                "isCycle" to pop.isCyle,
                "clientChannel" to "3"
        )
    }
}
