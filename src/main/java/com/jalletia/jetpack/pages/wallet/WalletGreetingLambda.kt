/*
 * A shared no-argument function object whose invocation does nothing.
 */
package com.jalletia.jetpack.pages.wallet

object WalletGreetingLambda : () -> Unit {
    override fun invoke() = Unit
}
