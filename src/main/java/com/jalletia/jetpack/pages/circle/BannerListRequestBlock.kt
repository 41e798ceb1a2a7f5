package com.jalletia.jetpack.pages.circle

import kotlin.jvm.internal.Lambda
import unnamed.pk6

/**
 * Stateless singleton, so the same instance serves every banner request.
 */
internal object BannerListRequestBlock : Lambda<Unit>(1), Function1<pk6, Unit> {
    override fun invoke(request: pk6) {
        // The banner request needs no extra configuration.
    }
}
