/*
 * Links an element's start 8 dp in from the background's start and its end to the input
 * reference's start, centred vertically on the background.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartSetInputConstraints(
    private val background: ConstrainedLayoutReference,
    private val input: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(background.start, 8.dp)
        // With no width set, the two horizontal links centre the element between them rather than
        // stretching it.
        constrain.end.linkTo(input.start)
        constrain.centerVerticallyTo(background)
    }
}
