package com.jalletia.jetpack.pages.circle

import kotlin.jvm.internal.Lambda
import unnamed.pk6

/**
 * Stateless singleton, so the same instance serves every detail request.
 */
internal object HdDetailRequestBlock : Lambda<Unit>(1), Function1<pk6, Unit> {
    override fun invoke(request: pk6) {
        // The detail request needs no extra configuration.
    }
}
