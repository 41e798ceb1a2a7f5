package com.jalletia.jetpack.view.pop

import unnamed.ft

private class UpVipPopWxPayParams(private val pop: UpVipPop) : (ft) -> Unit {

    override fun invoke(req: ft) {
        // rechargeConfigId is null when no plan is selected. clientChannel is always "3".
        req.s0(
            "rechargeConfigId" to pop.selectVip?.rechargeConfigId,
            "isCycle" to pop.isCyle,
            "clientChannel" to "3"
        )
    }
}
