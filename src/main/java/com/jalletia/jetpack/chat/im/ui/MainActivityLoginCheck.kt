package com.jalletia.jetpack.chat.im.ui

import com.jalletia.jetpack.pages.user.MineViewModel
import com.jalletia.jetpack.util.CacheUtil

private suspend fun checkLoggedInUser(
    mineViewModel: MineViewModel,
    activity: MainActivity,
) {
    mineViewModel.loadUserData()
    // Checked only after loadUserData returns; with no cached user, no login is attempted.
    CacheUtil.user?.let { user ->
        activity.loginViewModel.onClickLoginButton(user.id)
    }
}
