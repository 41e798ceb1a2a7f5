/*
 * Anchors an element between the space reference's end and the parent's end, aligned to the
 * parent's top; unlike the content constraint, it leaves the bottom unlinked.
 */
package com.jalletia.jetpack.pages.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class TaHistoryRightConstraint(private val space: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(thisScope: ConstrainScope) {
        thisScope.start.linkTo(space.end)
        thisScope.end.linkTo(thisScope.parent.end)
        thisScope.top.linkTo(thisScope.parent.top)
    }
}
