/*
 * Makes an element fill the space from the parent's start to 8 dp before the action reference, and
 * centres it vertically in the parent.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StartSetActionConstraints(private val action: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit>{

    override fun invoke(constrain: ConstrainScope) {
        // fillToConstraints needs links on both sides of an axis; the vertical centre link ties
        // top and bottom to the parent, so height fills it.
        constrain.width = Dimension.fillToConstraints
        constrain.height = Dimension.fillToConstraints
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(action.start, 8.dp)
        constrain.centerVerticallyTo(constrain.parent)
    }
}
