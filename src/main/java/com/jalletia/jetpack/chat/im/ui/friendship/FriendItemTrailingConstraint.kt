/*
 * Lets an element fill the width between the avatar's end and the parent's end, with no margins.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FriendItemTrailingConstraint(private val avatarRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(avatarRef.end, constrainAs.parent.end)
        // Only the bottom is anchored vertically, so the element sits at the parent's bottom with
        // no top constraint.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
