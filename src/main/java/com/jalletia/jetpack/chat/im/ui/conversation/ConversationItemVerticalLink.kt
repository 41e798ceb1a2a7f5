/*
 * Anchors a vertical chain to the parent's top and bottom, so the chain spans the parent's full
 * height.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.constraintlayout.compose.VerticalChainScope

internal object ConversationItemVerticalLink : (VerticalChainScope) -> Unit {
    override fun invoke(ref: VerticalChainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
