package com.jalletia.jetpack.pages.circle

import kotlin.jvm.internal.Lambda
import com.drake.net.request.UrlRequest

/**
 * Stateless singleton, so the same instance serves every detail request.
 */
internal object HdDetailRequestBlock : Lambda<Unit>(1), Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        // The detail request needs no extra configuration.
    }
}
