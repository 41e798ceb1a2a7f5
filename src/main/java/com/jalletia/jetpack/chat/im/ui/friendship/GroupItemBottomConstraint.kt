/*
 * Constrains an element to lie between the avatar's end and the parent's end, pinned to the parent
 * bottom.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class GroupItemBottomConstraint(private val avatarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            linkTo(avatarRef.end, parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints stretches the width across the whole gap between the avatar and
            // the parent end.
            width = Dimension.fillToConstraints
        }
    }
}
