package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date

/**
 * The profile page's requests: one user's card, and liking a story shown on it.
 */
object HomeModule {

    /** The user's card; a code-200 answer with data comes back as [ApiResult.Success]. */
    suspend fun getUserById(userId: String): ApiResult<RecommendUser> {
        val response = ApiService.service.getUserCard(
            CacheUtil.user?.accessToken ?: "",
            "${Date().time}",
            userId
        )
        val user = response.data
        return if (response.success && user != null) ApiResult.Success(user) else response
    }

    /** Likes or unlikes the story and refreshes its row on the page. */
    fun likeHistory(history: History, activity: AddFriendInfoActivity, position: Int) {
        activity.notifyHistoryLikeScope(history, position)
    }
}
