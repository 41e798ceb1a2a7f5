/*
 * Saves the fetched user card on the view model, then acts on its status: 3 opens a popup on the
 * current activity, 2 posts a bus event with the chat id, closes the chat screen and toasts; any
 * other status only stores the card.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.app.Activity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.view.pop.ChatWriteOffPop
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

/**处理用户名片结果*/
fun ChatViewModel.handleUserInfoResult(result: ApiResult<RecommendUser>) {
    // A null data field leaves mUserInfo unchanged and shows nothing.
    result.data?.also {
        mUserInfo = it

        if (it.status == 3) {
            //核销
            val currentActivity: Activity? = KtxActivityManger.currentActivity
            // Back presses and outside taps do not close this popup.
            val builder = XPopup.Builder(currentActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            val activity = KtxActivityManger.currentActivity!!
            builder.asCustom(ChatWriteOffPop(activity, chat.id)).show()
        } else if (it.status == 2) {
            //封禁
            EventBus2.post(BusEvent(10107, chat.id))
            KtxActivityManger.finishActivity(ChatActivity::class.java)
            ToastUtil.show("此账号因违规已被封禁")
        }
    }
}
