/*
 * Fetches user data on the IO dispatcher, then applies it to the disturb state on Main.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.loadUserData() {
    val response = withContext(Dispatchers.IO) { requestUserData() }
    withContext(Dispatchers.Main) { updateDisturb(response) }
}
