/*
 * Body request block that leaves the request unchanged and adds no fields.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.BodyRequest

object ExchangeWechatDataBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
    }
}
