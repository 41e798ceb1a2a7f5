/*
 * Request block that adds nothing, for calls that need no extra parameters.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

object CloseSuijiListDataBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
