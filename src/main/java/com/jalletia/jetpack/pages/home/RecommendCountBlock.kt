/*
 * Empty request configuration block; applying it leaves a UrlRequest unchanged.
 */
package com.jalletia.jetpack.pages.home

import com.drake.net.request.UrlRequest

internal val recommendCountData: UrlRequest.() -> Unit = {
}
