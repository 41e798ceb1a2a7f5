/*
 * Adapts InproveInfoViewModel.hobby into a (String, Float) function, passing both arguments
 * straight through.
 */
package com.jalletia.jetpack.pages.user

private class HobbyReference(private val viewModel: InproveInfoViewModel) : (String, Float) -> Unit {
    override fun invoke(args: String, arg: Float) {
        return viewModel.hobby(args,arg)
    }
}
