/*
 * Places an element 8 dp in from the background's start edge and centres it vertically on the
 * background, leaving its size unset.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndSetSearchConstraints(private val background: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(background.start, 8.dp)
        constrain.centerVerticallyTo(background)
    }
}
