/*
 * Empty UrlRequest configuration block; applying it leaves the request unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.request.UrlRequest

internal val getUserListForNormalForFujinData: (UrlRequest.() -> Unit) = {
}
