/*
 * Exposes InproveInfoViewModel.personalProfile as a (String, Float) -> Unit function, forwarding
 * both arguments in order.
 */
package com.jalletia.jetpack.pages.user

private  class PersonalProfileReference(private val viewModel: InproveInfoViewModel) : (String, Float) -> Unit {
    override fun invoke(args: String, arg: Float) {
        return viewModel.personalProfile(args,arg)
    }
}
