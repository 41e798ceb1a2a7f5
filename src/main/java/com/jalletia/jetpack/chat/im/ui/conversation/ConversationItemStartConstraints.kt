/*
 * Pins an element to the parent's start edge and centers it vertically between the parent's top
 * and bottom.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.constraintlayout.compose.ConstrainScope

internal object ConversationItemStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(conRef: ConstrainScope) {
        conRef.start.linkTo(conRef.parent.start)
        conRef.linkTo(conRef.parent.top, conRef.parent.bottom)
    }
}
