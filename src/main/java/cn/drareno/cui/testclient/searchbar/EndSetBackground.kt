package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * With the input focused, the background runs from the parent's start to 8dp before the action
 * button and spans the parent's height.
 */
class EndSetBackground(private val action: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.width = Dimension.fillToConstraints
        constrain.height = Dimension.fillToConstraints
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(action.start, 8.dp)
        constrain.centerVerticallyTo(constrain.parent)
    }
}
