/*
 * Posts an engagement request for the target user, then closes the popup.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendYh(pop: UserInfoPop, toUserId: String) {
    val bean = Post<NullParamBean?>("/recommend/app/engagement/initiateDate") {
        param("firstLoveUserId", toUserId)
    }.await()
    // Runs only after await returns without throwing.
    pop.dismiss()
}
