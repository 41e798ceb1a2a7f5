/*
 * Sends a like or slide action for one user and reacts to the server's reply on the home screen.
 * The request runs on the IO dispatcher, where thrown errors and non-success codes are both
 * handled and turned into an ApiResult, so the main-thread step only has to check success. On
 * success, the reply's feedbackType picks the outcome: OK lowers the view model's recommendCount,
 * the three avatar states open an AvatarPop, and any other value opens an UnlockJingXuanPop. The
 * callback receives true only for OK.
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

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

suspend fun HomeViewModel.likeUserApi(userId: String, like: String, call: (Boolean) -> Unit) {
    val param = mutableMapOf<String, String>()
    param["userId"] = userId
    // The like argument is sent unchanged as the slideType field.
    param["slideType"] = like

    val rs: ApiResult<Like> = withContext(Dispatchers.IO) {
        val result = try {
            ApiService.service.likeUser(
                token = CacheUtil.user?.accessToken ?: "",
                trace = "${Date().time}",
                requestBody = param.toPostJson(param),
            )!!
        } catch (e: Throwable) {
            // Any throw lands here, including the NullPointerException from the non-null assertion
            // when the service returns null; BusEvent 10071 is posted before the error is turned
            // into a result.
            EventBus2.post(BusEvent(10071))
            return@withContext ApiException.build(e).apply { handle() }.toResponse()
        }
        if (result.code == ApiException.CODE_SUCCESS) {
            result
        } else {
            // A reply that arrived but carries a non-success code is treated like a thrown error:
            // it is handled and returned as an error result.
            val e = ApiException(result.code, result.msg, null)
            e.handle()
            e.toResponse()
        }
    }
    LogUtil.d("like=>${rs.msg}")

    // Popups and the callback are touched only on the main thread.
    withContext(Dispatchers.Main) {
        if (rs.success) {
            // With no visible activity, null data or a null feedbackType, no popup appears and
            // call is never invoked.
            KtxActivityManger.visibleActivity?.let { activity ->
                rs.data?.apply {
                    this.feedbackType?.apply {
                        try {
                            // valueOf throws for a string with no matching constant; the catch
                            // below then reports false without showing any popup.
                            val feedbackType = FeedbackType.valueOf(this)
                            when (feedbackType) {
                                FeedbackType.OK -> {
                                    this@likeUserApi.recommendCount--
                                }
                                FeedbackType.AVATAR_WAIT_UPLOAD -> {
                                    // Each avatar state passes its own integer to AvatarPop: 3
                                    // here, 2 for AVATAR_REJECT and 1 for AVATAR_AUDITING.
                                    XPopup.Builder(activity)
                                        .asCustom(
                                            AvatarPop(activity, 3)
                                        )
                                        .show()
                                }
                                FeedbackType.AVATAR_REJECT -> {
                                    XPopup.Builder(activity)
                                        .asCustom(
                                            AvatarPop(activity, 2)
                                        )
                                        .show()
                                }
                                FeedbackType.AVATAR_AUDITING -> {
                                    XPopup.Builder(activity)
                                        .asCustom(
                                            AvatarPop(activity, 1)
                                        )
                                        .show()
                                }
                                else -> {
                                    XPopup.Builder(activity)
                                        .asCustom(
                                            UnlockJingXuanPop(activity, feedbackType)
                                        )
                                        .show()
                                }
                            }

                            // Cases that showed a popup report false.
                            call(feedbackType == FeedbackType.OK)
                        } catch (e: Throwable) {
                            call(false)
                        }
                    }
                }
            }
        } else {
            // An error result shows its message and reports false.
            ToastUtil.show(rs.msg)
            call(false)
        }
    }
}
