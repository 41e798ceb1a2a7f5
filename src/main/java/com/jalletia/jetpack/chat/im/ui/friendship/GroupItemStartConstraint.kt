/*
 * Pins an element to the parent start and centres it vertically; one shared object serves every
 * use.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.constraintlayout.compose.ConstrainScope

private object GroupItemStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            linkTo(parent.top, parent.bottom)
        }
    }
}
