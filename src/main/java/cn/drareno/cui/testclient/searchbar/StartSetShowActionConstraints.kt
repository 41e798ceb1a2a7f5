/*
 * Picks a shown or hidden placement for an element from showAction, then centres it vertically on
 * the background in both cases.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartSetShowActionConstraints(
    private val showAction: Boolean,
    private val background: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        when(showAction) {
            true -> {
                constrain.alpha = 1.0f
                // Shown: opaque, with its end flush against the parent's end.
                constrain.end.linkTo(constrain.parent.end)
            }
            false -> {
                // Hidden: placed just past the parent's end and fully transparent
                constrain.start.linkTo(constrain.parent.end)
                constrain.alpha = 0.0f
            }
        }
        // This vertical link is shared by both branches, so the states differ only in horizontal
        // position and alpha.
        constrain.centerVerticallyTo(background)
    }
}
