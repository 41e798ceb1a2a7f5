/*
 * Applies a send-gift result on the main thread. When the request succeeds and the status is 1, it
 * stores the new coin balance and may play the gift animation. Any other status shows an
 * insufficient-balance toast and a recharge popup.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.logic.SendGiftResult
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.view.banner.JolnGift
import com.jalletia.jetpack.view.pop.YjzqRechargePop

import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
fun ChatViewModel.handleSendGiftResult(result: ApiResult<SendGiftResult>, jolnGift: JolnGift) {
        if (result.success) {
            // Any status other than 1 counts as insufficient balance, and so does null data.
            if (result.data?.status == 1) {
                App.pigCoin = result.data?.balance
                myPigIcon = App.pigCoin
                // The animation is played only when giftTrendsImg is present.
                jolnGift.giftTrendsImg?.let { SVGAnimManager.showAnimPop(it, false) }
            } else {
                ToastUtil.show("余额不足")
                XPopup.Builder(KtxActivityManger.currentActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        YjzqRechargePop(
                            KtxActivityManger.currentActivity!!,
                            goPaySuccess = this::onGiftRechargeDismiss
                        )
                    )
                    .show()
            }
            // Runs after either branch of a successful request. A failed request skips it and only
            // logs the message.
            onGiftDismiss()
        }
        LogUtil.d(result.msg)
    }
