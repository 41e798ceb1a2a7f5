/*
 * Pins an element to the parent's start edge and centres it vertically.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.constraintlayout.compose.ConstrainScope

private object FriendItemStartEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Linking both top and bottom with the default bias centres the element vertically.
        constrainAs.linkTo(constrainAs.parent.top, constrainAs.parent.bottom)
    }
}
