/*
 * An empty request block that leaves a UrlRequest unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.request.UrlRequest

val NormalUserListBlock: UrlRequest.() -> Unit = {}
