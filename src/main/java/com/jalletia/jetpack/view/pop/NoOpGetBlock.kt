package com.jalletia.jetpack.view.pop

import unnamed.pk6

/**
 * A request block that adds nothing, for calls that need no extra settings.
 */
object NoOpGetBlock : Function1<pk6, Unit> {

    override fun invoke(request: pk6) {
    }
}
