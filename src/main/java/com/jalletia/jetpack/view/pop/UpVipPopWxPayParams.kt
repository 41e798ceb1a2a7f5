/*
 * Fills the WeChat pay request body with the selected plan, the pop's cycle flag and a fixed
 * channel.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.BodyRequest

private class UpVipPopWxPayParams(private val pop: UpVipPop) : (BodyRequest) -> Unit {

    override fun invoke(req: BodyRequest) {
        // rechargeConfigId is null when no plan is selected.
        req.json(
            "rechargeConfigId" to pop.selectVip?.rechargeConfigId,
            "isCycle" to pop.isCyle,
            "clientChannel" to "3"
        )
    }
}
