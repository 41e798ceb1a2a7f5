/*
 * Reloads user data first, then passes the cached user's id, when both user and id exist, to the
 * activity's login handler.
 */
package com.jalletia.jetpack.chat.im.ui

import com.jalletia.jetpack.pages.user.MineViewModel
import com.jalletia.jetpack.util.CacheUtil

internal suspend fun signInCheck(
    activity: MainActivity,
    mineViewModel: MineViewModel = MineViewModel(),
) {
    mineViewModel.loadUserData()
    CacheUtil.user?.let { user ->
        user.id?.let { activity.loginViewModel.onClickLoginButton(it) }
    }
}
