/*
 * Horizontal constraints for a friend row's name: it spans from the avatar's end to the parent's
 * end and fills that width.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FriendItemNameConstraint(private val avatarRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The 12dp margins on both sides keep the element 12dp clear of the avatar and 12dp inside
        // the parent's end.
        constrainAs.linkTo(avatarRef.end, constrainAs.parent.end, 12.dp, 12.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
