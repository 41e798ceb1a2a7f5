/*
 * Posts the target user id to the initiate-date endpoint and suspends until the response is
 * awaited.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.Post
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

/**
 * 发起约会
 */
internal suspend fun CoroutineScope.initiateDate(toUserId: String) {
    Post<NullParamBean>("/recommend/app/engagement/initiateDate") {
        param("toUserId", toUserId)
    }.await()
}
