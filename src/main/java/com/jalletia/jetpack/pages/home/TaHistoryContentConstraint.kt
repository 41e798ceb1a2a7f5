/*
 * Constraint block for a history row's left content: it spans from the parent's start to the space
 * reference's start and is stretched vertically between the parent's top and bottom.
 */
package com.jalletia.jetpack.pages.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

class TaHistoryContentConstraint(private val space: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(thisScope: ConstrainScope) {
        thisScope.start.linkTo(thisScope.parent.start)
        thisScope.end.linkTo(space.start)
        thisScope.top.linkTo(thisScope.parent.top)
        thisScope.bottom.linkTo(thisScope.parent.bottom)
        // fillToConstraints makes the height follow the top and bottom links, not the content's
        // own size.
        thisScope.height = Dimension.fillToConstraints
    }
}
