/*
 * Request setup block that adds the given user's id as the friendUserId parameter on a request.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.model.RecommendUser
import com.drake.net.request.UrlRequest

private class AddFriendResultBlock(private val user: RecommendUser) : (UrlRequest) -> Unit {

    override fun invoke(result: UrlRequest) {
        result.param("friendUserId", user.userId)
    }
}
