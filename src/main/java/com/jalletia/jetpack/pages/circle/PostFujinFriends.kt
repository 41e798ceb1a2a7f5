/*
 * Posts the user list to fujinFriends only on success with non-null data; failures leave it
 * unchanged.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser

fun CircleViewModel.postFujinFriends(result: ApiResult<List<RecommendUser>>) {
    val data = result.data
    if (result.success && data != null) {
        fujinFriends.postValue(data)
    }
}
