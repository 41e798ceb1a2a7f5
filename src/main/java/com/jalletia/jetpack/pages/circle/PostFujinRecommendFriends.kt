/*
 * Publishes the list from a successful result with non-null data to fujinRecommendFriends; any
 * other result is ignored.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser

internal fun CircleViewModel.postFujinRecommendFriends(
        data:ApiResult<List<RecommendUser>>
    ){
        if (data.success){
            if (data.data != null){
                fujinRecommendFriends.postValue(data.data)
            }
        }
    }
