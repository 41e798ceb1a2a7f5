/*
 * Wraps InproveInfoViewModel.constellation as a no-argument function; each call invokes it once.
 */
package com.jalletia.jetpack.pages.user

private class ConstellationReference(private val viewModel: InproveInfoViewModel) : () -> Unit {
    override fun invoke() {
        return viewModel.constellation()
    }
}
