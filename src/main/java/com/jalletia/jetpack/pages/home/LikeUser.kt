/*
 * Sends a like request for a user and turns the server's answer into on-screen feedback. The call
 * runs on the IO dispatcher. A thrown error or a non-success code goes through ApiException's
 * handle and becomes an ApiResult, so later steps deal with one result type. Back on the main
 * thread, a failure is shown as a toast. A success is dispatched on the returned feedbackType to
 * either a toast or a popup on the current activity.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.AvatarPop
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
import java.util.Date
import java.util.LinkedHashMap

/**
 * The body sends userId as "userId" and like as "slideType". The call also passes the cached
 * access token, or an empty string when no user is cached, and the current epoch milliseconds as a
 * string.
 */
suspend fun UserInfoActivity.likeUserRequest(userId: String, like: String) {
    val params = LinkedHashMap<String, String>()
    params["userId"] = userId
    params["slideType"] = like

    val apiResult: ApiResult<Like> = withContext(Dispatchers.IO) {
        val result: ApiResult<Like> = try {
            ApiService.service.likeUser(
                CacheUtil.user?.accessToken ?: "",
                Date().time.toString(),
                params.toPostJson(params)
            )!!
        } catch (throwable: Throwable) {
            // Any thrown error, including the NullPointerException from !! on a null response,
            // posts a BusEvent. The error is then handled and returned as a result rather than
            // rethrown.
            EventBus2.post(BusEvent(10071))
            val exception = ApiException.build(throwable)
            exception.handle()
            return@withContext exception.toResponse()
        }
        // A response that arrives with a non-success code takes the same handle and toResponse
        // path, but posts no bus event.
        if (result.code != ApiException.CODE_SUCCESS) {
            val exception = ApiException(result.code, result.msg, null)
            exception.handle()
            exception.toResponse()
        } else {
            result
        }
    }

    LogUtil.d("like=>${apiResult.msg}")
    withContext(Dispatchers.Main) {
        if (!apiResult.success) {
            ToastUtil.show(apiResult.msg)
            return@withContext
        }

        // With no current activity, the function returns without showing anything.
        val activity = KtxActivityManger.currentActivity ?: return@withContext

        // A null or empty feedbackType exits silently; an unknown name throws IllegalArgumentException from
        // valueOf.
        val type = FeedbackType.valueOf(apiResult.data?.feedbackType?.takeIf { it.isNotEmpty() } ?: return@withContext)
        // Each of the three avatar types opens AvatarPop with its own mode number. Every other
        // type opens UnlockJingXuanPop and passes it the type itself.
        when (type) {
            FeedbackType.OK -> {
                ToastUtil.show("操作成功")
            }
            FeedbackType.AVATAR_WAIT_UPLOAD -> {
                XPopup.Builder(KtxActivityManger.currentActivity)
                    .asCustom(AvatarPop(activity, 3))
                    .show()
            }
            FeedbackType.AVATAR_REJECT -> {
                XPopup.Builder(KtxActivityManger.currentActivity)
                    .asCustom(AvatarPop(activity, 2))
                    .show()
            }
            FeedbackType.AVATAR_AUDITING -> {
                XPopup.Builder(KtxActivityManger.currentActivity)
                    .asCustom(AvatarPop(activity, 1))
                    .show()
            }
            else -> {
                XPopup.Builder(KtxActivityManger.currentActivity)
                    .asCustom(UnlockJingXuanPop(activity, type))
                    .show()
            }
        }
    }
}
