package com.jalletia.jetpack.pages.user

import com.drake.net.request.UrlRequest

/**
 * A single shared instance serves every use of this UrlRequest handler.
 */
private object GetBlock : (UrlRequest) -> Unit {
    override fun invoke(args: UrlRequest) {

    }
}
