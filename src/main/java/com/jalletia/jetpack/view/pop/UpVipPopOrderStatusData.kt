/*
 * Adds the popup's tradeNo as the tradeNo parameter of an order-status request.
 */
package com.jalletia.jetpack.view.pop

import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

internal class UpVipPopOrderStatusData(private val pop: UpVipPop) : Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.param("tradeNo", pop.tradeNo)
    }
}
