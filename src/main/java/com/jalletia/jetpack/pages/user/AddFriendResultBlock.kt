package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.model.RecommendUser
import unnamed.pk6

/**
 * Request block that passes the user's id under the key friendUserId.
 */
private class AddFriendResultBlock(private val user: RecommendUser) : (pk6) -> Unit {

    override fun invoke(result: pk6) {
        result.b0("friendUserId", user.userId)
    }
}
