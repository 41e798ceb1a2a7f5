package com.jalletia.jetpack.chat.im.ui.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The API call runs on the IO dispatcher, and the result is shown only after switching to Main.
 */
internal suspend fun MainViewModel.getUserData() {
    val response = withContext(Dispatchers.IO) { userDataApiCall() }
    withContext(Dispatchers.Main) { showUserData(response) }
}
