/*
 * A shared Function0 that does nothing when invoked, usable as an empty click action.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import kotlin.jvm.functions.Function0

internal object ShowGiftClickNoop : Function0<Unit> {
    override fun invoke() {

    }
}
