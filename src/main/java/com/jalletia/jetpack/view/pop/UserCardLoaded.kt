/*
 * Passes loaded card data to initView; when data is null nothing happens.
 */
package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser

internal fun UserInfoPop.onUserCardLoaded(result: ApiResult<RecommendUser>) {
    result.data?.let {
        initView(it)
    }
}
