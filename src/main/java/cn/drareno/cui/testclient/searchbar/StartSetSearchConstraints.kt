/*
 * Gives an element half of the parent's width, starts it 8 dp after the search reference, and
 * centres it vertically on the background.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StartSetSearchConstraints(
    private val search: ConstrainedLayoutReference,
    private val background: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.width = Dimension.percent(0.5f)
        // Only the start is linked, so the percent width extends toward the end from this point.
        constrain.start.linkTo(search.end, 8.dp)
        constrain.centerVerticallyTo(background)
    }
}
