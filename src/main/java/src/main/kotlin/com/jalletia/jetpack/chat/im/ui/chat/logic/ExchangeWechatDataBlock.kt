package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.ft

/**
 * Adds nothing, so passing it behaves like passing a null block.
 */
object ExchangeWechatDataBlock : (ft) -> Unit {
    override fun invoke(request: ft) {
    }
}
