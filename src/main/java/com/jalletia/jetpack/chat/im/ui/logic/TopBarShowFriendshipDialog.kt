/*
 * Returns a plain lambda that calls showFriendshipDialog each time it is invoked.
 */
package com.jalletia.jetpack.chat.im.ui.logic

internal fun MainViewModel.topBarShowFriendshipDialog(): () -> Unit = {
    showFriendshipDialog()
}
