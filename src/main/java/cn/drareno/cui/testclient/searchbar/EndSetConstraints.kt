/*
 * Builds the end-state constraint set by creating references for five layout ids and constraining
 * each one with its own constraint object. The background is built from action, while the other
 * four hang off background, and input also spans between search and close.
 */
package cn.drareno.cui.testclient.searchbar

import androidx.constraintlayout.compose.ConstraintSetScope

object EndSetConstraints : Function1<ConstraintSetScope, Unit> {
    override fun invoke(constrainSet: ConstraintSetScope) {
        // Each string must match the layoutId given to a composable, or that reference constrains
        // nothing.
        val background = constrainSet.createRefFor("background")
        val action = constrainSet.createRefFor("action")
        val search = constrainSet.createRefFor("search")
        val input = constrainSet.createRefFor("input")
        val close = constrainSet.createRefFor("close")
        constrainSet.constrain(background, EndSetBackground(action))
        constrainSet.constrain(action, EndSetActionConstraints(background = background))
        constrainSet.constrain(search, EndSetSearchConstraints(background = background))
        constrainSet.constrain(input, EndSetInputConstraints(search, close, background))
        constrainSet.constrain(close, EndSetCloseConstraints(background = background))
    }
}
