/*
 * Request configuration callback that leaves the given request unchanged.
 */
package com.jalletia.jetpack.chat.im.ui

import com.drake.net.request.UrlRequest

private object SignInRequestConfig : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = Unit
}
