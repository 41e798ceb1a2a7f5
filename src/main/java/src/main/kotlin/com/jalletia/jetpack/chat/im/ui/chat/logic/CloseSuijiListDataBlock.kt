package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.pk6

/**
 * Adds nothing, so passing it behaves like passing a null block.
 */
object CloseSuijiListDataBlock : (pk6) -> Unit {
    override fun invoke(request: pk6) {
    }
}
