/*
 * Wraps InproveInfoViewModel.sex as a no-argument function; each call invokes it once.
 */
package com.jalletia.jetpack.pages.user

private class SexReference(private val viewModel: InproveInfoViewModel) : () -> Unit {
    override fun invoke() {
        return viewModel.sex()
    }
}
