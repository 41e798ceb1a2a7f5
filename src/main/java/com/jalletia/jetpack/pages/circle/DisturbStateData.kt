/*
 * A request-configuration callback that leaves the passed UrlRequest unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.request.UrlRequest

internal object DisturbStateData : ((UrlRequest) -> Unit) {
    override fun invoke(request: UrlRequest) {
    }
}
