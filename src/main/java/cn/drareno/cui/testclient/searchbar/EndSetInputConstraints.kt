/*
 * Stretches an element horizontally between the search and close references with an 8 dp gap on
 * each side, and centres it vertically on the background.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EndSetInputConstraints(
    private val search: ConstrainedLayoutReference,
    private val close: ConstrainedLayoutReference,
    private val background: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrain: ConstrainScope) {

        constrain.start.linkTo(search.end, 8.dp)

        constrain.end.linkTo(close.start, 8.dp)

        // fillToConstraints makes the width span the whole gap between both links instead of
        // centring a content-sized element in it.
        constrain.width = Dimension.fillToConstraints
        constrain.centerVerticallyTo(background)
    }
}
