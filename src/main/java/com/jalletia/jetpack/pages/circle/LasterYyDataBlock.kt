/*
 * A request configuration block that leaves each request unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.request.UrlRequest

internal object LasterYyDataBlock : (UrlRequest) -> Unit {
    // 不对请求做额外配置
    override fun invoke(request: UrlRequest) {
    }
}
