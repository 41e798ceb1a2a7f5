/*
 * Pins an element fully opaque against the parent's end edge and centres it vertically on the
 * background reference it was built with.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndSetActionConstraints(private val background: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        // Alpha is set explicitly, so the element is visible whatever alpha another set gave it.
        constrain.alpha = 1.0f
        constrain.end.linkTo(constrain.parent.end)
        constrain.centerVerticallyTo(background)
    }
}
