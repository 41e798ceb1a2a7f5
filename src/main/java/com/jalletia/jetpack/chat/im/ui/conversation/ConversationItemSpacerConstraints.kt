/*
 * Places an element beside the spacer reference, with its top aligned to the spacer's top and its
 * start at the spacer's end.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

internal class ConversationItemSpacerConstraints(
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(conRef: ConstrainScope) {
        conRef.top.linkTo(spacer.top)
        conRef.start.linkTo(spacer.end)
        // With atLeast, small content still measures at least 22 by 22 dp; for example, a
        // 10dp-wide badge is widened to 22dp.
        conRef.width = Dimension.preferredWrapContent.atLeast(22.dp)
        conRef.height = Dimension.preferredWrapContent.atLeast(22.dp)
    }
}
