/*
 * Constrains an element to lie between the avatar's end and the parent's end with 12dp margins on
 * both sides, centred vertically, its width filling that gap.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private  class GroupItemEndConstraint(private val avatarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            linkTo(avatarRef.end, parent.end, 12.dp, 12.dp)
            // Linking to both top and bottom with the default bias centres it vertically.
            linkTo(parent.top, parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
