package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

/**
 * A request initializer that does nothing, leaving the request exactly as built.
 */
object ChatViewModelHuiboCheckData : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // The request is sent without extra configuration
    }
}
