/*
 * On success, posts the disturb flag (0 if data is missing) and reloads getNightUserList page 1.
 */
package com.jalletia.jetpack.pages.circle

import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.UserDate

fun CircleViewModel.updateDisturb(result: ApiResult<UserDate>) {
    if (result.success) {
        isDisturb.postValue(result.data?.isDisturb ?: 0)
        getNightUserList(1)
    }
}
