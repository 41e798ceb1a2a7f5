/*
 * Exposes InproveInfoViewModel.currentResidence as a (String, Float) -> Unit function, forwarding
 * both arguments in order.
 */
package com.jalletia.jetpack.pages.user

private class CurrentResidenceReference(private val viewModel: InproveInfoViewModel) : (String, Float) -> Unit {
    override fun invoke(args: String, arg: Float) {
        return  viewModel.currentResidence(args,arg)
    }
}
