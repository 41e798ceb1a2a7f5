/*
 * Posts the given userId to the send endpoint inside the popup's lifecycle coroutine scope, waits
 * for the YjzqResult reply and logs it on the main thread; nothing reaches the user interface.
 */
package com.jalletia.jetpack.view.pop

import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.model.YjzqResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserInfoPop.sendYjZq(userId: String) {
    lifecycleScope.launch {
        scopeNet {
            val data = Post<YjzqResult>("/member/app/firstLove/sendFirstLove") {
                param("userId", userId)
            }.await()
            withContext(Dispatchers.Main) {
                Logger.d(data)
            }
        }
    }
}
