/*
 * Places an element 8 dp inside the background's end edge and centres it vertically on the
 * background; no width or height is set here.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndSetCloseConstraints(private val background: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(background.end, 8.dp)
        constrain.centerVerticallyTo(background)
    }
}
