package com.jalletia.jetpack.pages.circle

import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

/**
 * Stateless singleton, so the same instance serves every banner request.
 */
internal object BannerListRequestBlock : Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        // The banner request needs no extra configuration.
    }
}
