/*
 * Passes a user-info result to the activity's initUserInfo; a result without data is ignored.
 */
package com.jalletia.jetpack.pages.user

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser

fun AddFriendInfoActivity.showUserResult(response: ApiResult<RecommendUser>) {
    response.data?.let { initUserInfo(it) }
}
