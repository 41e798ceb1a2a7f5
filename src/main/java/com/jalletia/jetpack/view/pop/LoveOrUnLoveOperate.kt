package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ToastUtil

// Posts the like/dislike slide for the user, then closes the popup on the main thread.
suspend fun CoroutineScope.loveOrUnLoveOperate(pop: UserInfoPop,userId: String,like: String) {
    Post<String>("/recommend/app/selected/slide") {
        json(hashMapOf("userId" to userId,"slideType" to like))
    }.await()
    // If the request fails, await throws, so the popup stays open.
    withContext(Dispatchers.Main) { pop.dismiss() }
}

/**
 * Shows the failure message as a toast. The scope argument is not used.
 */
internal object LoveOperateErrorHandler: (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        ToastUtil.show(it.message)
    }
}
