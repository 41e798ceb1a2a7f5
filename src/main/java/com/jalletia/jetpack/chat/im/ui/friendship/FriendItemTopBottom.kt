/*
 * Anchors a vertical chain's top and bottom to the parent, so the chain spans the parent's full
 * height.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.constraintlayout.compose.VerticalChainScope

private object FriendItemTopBottom : Function1<VerticalChainScope, Unit> {
    override fun invoke(constrain: VerticalChainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
