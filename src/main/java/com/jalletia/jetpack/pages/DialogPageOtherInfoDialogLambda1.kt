/*
 * A singleton no-argument function that does nothing, usable wherever a () -> Unit callback is
 * expected.
 */
package com.jalletia.jetpack.pages

object DialogPageOtherInfoDialogLambda1 : (() -> Unit) {
    override fun invoke() {
    }
}
