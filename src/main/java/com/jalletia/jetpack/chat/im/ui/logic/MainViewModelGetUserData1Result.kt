/*
 * Copies the do-not-disturb flag from a user-data result into the shared Constans.disturb value.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.UserDate

internal fun MainViewModel.updateDisturb(result: ApiResult<UserDate>) {
    //更新主页的免打扰设置
    Logger.i("派对页面11111")
    // A failed result keeps the old value, and a successful result with null data sets 0.
    if (result.success) {
        Constans.disturb = result.data?.isDisturb ?: 0
    }
}
