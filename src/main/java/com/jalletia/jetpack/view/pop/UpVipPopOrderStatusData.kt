package com.jalletia.jetpack.view.pop

import kotlin.jvm.internal.Lambda
import unnamed.pk6

/**
 * Builder block for the order status request; the pop's tradeNo is read when the block runs, not
 * when it is created.
 */
internal class UpVipPopOrderStatusData(private val pop: UpVipPop) : Lambda<Unit>(1), Function1<pk6, Unit> {
    override fun invoke(request: pk6) {
        request.s("tradeNo", pop.tradeNo)
    }
}
