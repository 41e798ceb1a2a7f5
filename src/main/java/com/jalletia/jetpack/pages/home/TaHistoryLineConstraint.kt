/*
 * Places an element horizontally between leftLine's end and rightContent's start and pins it to
 * the parent's top, leaving the bottom unlinked and the height unset.
 */
package com.jalletia.jetpack.pages.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class TaHistoryLineConstraint(private val leftLine: ConstrainedLayoutReference, private val rightContent: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(thisScope: ConstrainScope) {
        thisScope.start.linkTo(leftLine.end)
        thisScope.end.linkTo(rightContent.start)
        thisScope.top.linkTo(thisScope.parent.top)
    }
}
