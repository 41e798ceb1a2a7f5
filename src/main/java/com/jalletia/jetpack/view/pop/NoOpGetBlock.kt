/*
 * Leaves a GET request unchanged when passed as its configuration block.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.UrlRequest

object NoOpGetBlock : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
    }
}
