/*
 * Constraint block that places an element 56dp below the avatar's top edge.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

internal class ConversationItemAvatarConstraints(
    private val avatar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(conRef: ConstrainScope) {
        conRef.top.linkTo(avatar.top, 56.dp)
        // The element wraps its content but is never narrower than 56dp.
        conRef.width = Dimension.preferredWrapContent.atLeast(56.dp)
    }
}
