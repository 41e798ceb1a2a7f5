package com.jalletia.jetpack.view.pop

import kotlin.jvm.internal.Lambda
import unnamed.ft

/**
 * This block adds nothing to the vip list request.
 */
internal object UpVipPopVipListData : Lambda<Unit>(1), Function1<ft, Unit> {
    override fun invoke(request: ft) {

    }
}
