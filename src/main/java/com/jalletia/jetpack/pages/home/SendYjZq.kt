/*
 * Posts the target user id to the sendFirstLove endpoint and suspends until the result arrives. It
 * then opens one XPopup on the current activity, chosen by the returned stepType. Step types other
 * than 1 to 4 show nothing.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.UpVipPop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.jalletia.jetpack.view.pop.YjzqRulePop
import com.jalletia.jetpack.view.pop.YjzqSuccessPop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import com.lxj.xpopup.XPopup
import com.drake.net.internal.NetDeferred

internal suspend fun CoroutineScope.sendYjZqApi(userId: String) {
    // The fresh Job() replaces the parent job, so cancelling the calling scope does not cancel
    // this request.
    val httpRequest = NetDeferred(async(Dispatchers.IO + Job()) {
            postSendYjZq(
                path = "/member/app/firstLove/sendFirstLove",
            ) {
                json(
                    "firstLoveUserId" to userId,
                    "isEject" to "N",
                )
            }
        })
    val result = httpRequest.await()
    // 1：规则弹窗；2：成功弹窗；3：充值弹窗；4：升级会员弹窗
    when (result.stepType) {
        1 -> {
            // The !! throws NullPointerException when no current activity is tracked.
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(YjzqRulePop(KtxActivityManger.currentActivity!!))
                .show()
            return
        }
        2 -> {
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(YjzqSuccessPop(KtxActivityManger.currentActivity!!))
                .show()
            return
        }
        // The recharge and upgrade popups cannot be dismissed by tapping outside them, and the
        // recharge popup gets a no-op completion callback.
        3 -> {
            XPopup.Builder(KtxActivityManger.currentActivity)
                .dismissOnTouchOutside(false)
                .asCustom(YjzqRechargePop(KtxActivityManger.currentActivity!!, 1, YjzqRechargeDone))
                .show()
            return
        }
        4 -> {
            XPopup.Builder(KtxActivityManger.currentActivity)
                .dismissOnTouchOutside(false)
                .asCustom(UpVipPop(KtxActivityManger.currentActivity!!))
                .show()
            return
        }
        else -> {
            return
        }
    }
}
