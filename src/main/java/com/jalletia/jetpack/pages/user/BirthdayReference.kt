/*
 * Adapts InproveInfoViewModel.birthday into a (String, Float) function, passing both arguments
 * straight through.
 */
package com.jalletia.jetpack.pages.user

private class BirthdayReference(private val viewModel: InproveInfoViewModel) : (String, Float) -> Unit {
    override fun invoke(args: String, arg: Float) {
        return viewModel.birthday(args,arg)
    }
}
