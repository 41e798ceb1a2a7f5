/*
 * Horizontal constraints that start at showNameRef's start and fill the width to the parent's end.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FriendItemShowNameConstraint(private val showNameRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The start margin is 0dp, so the element's left edge lines up exactly with the show-name
        // element, and it stops 12dp before the parent's end.
        constrainAs.linkTo(showNameRef.start, constrainAs.parent.end, 0.dp, 12.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
