/*
 * Adapts InproveInfoViewModel.school into a (String, Float) function, passing both arguments
 * straight through.
 */
package com.jalletia.jetpack.pages.user

private class SchoolReference(private val viewModel: InproveInfoViewModel) : (String, Float) -> Unit {
    override fun invoke(args: String, arg: Float) {
        return viewModel.school(args,arg)
    }
}
