package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.pk6

/**
 * A request initializer that does nothing, leaving the request exactly as built.
 */
object ChatViewModelHuiboCheckData : (pk6) -> Unit {
    override fun invoke(request: pk6) {
        // The request is sent without extra configuration
    }
}
