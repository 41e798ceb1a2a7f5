/*
 * Adapts InproveInfoViewModel.avatar into a (Context) -> Unit function, forwarding the given
 * Context unchanged.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context

internal class AvatarReference(private val viewModel: InproveInfoViewModel) : (Context) -> Unit {
    override fun invoke(args: Context) {
        return viewModel.avatar(args)
    }
}
