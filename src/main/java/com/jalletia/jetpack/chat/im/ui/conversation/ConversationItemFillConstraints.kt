/*
 * Centers an element vertically in its parent and places it horizontally with a start-leaning
 * bias.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.constraintlayout.compose.ConstrainScope

internal object ConversationItemFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(conRef: ConstrainScope) {
        // With bias 0.3, thirty percent of the free horizontal space lies before the element and
        // seventy after.
        conRef.linkTo(conRef.parent.start, conRef.parent.end, bias = 0.3F)
        conRef.linkTo(conRef.parent.top, conRef.parent.bottom)
    }
}
