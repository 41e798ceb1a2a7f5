/*
 * Reacts to a failed call setup; only ResponseException errors are handled, and each is keyed by
 * its tag.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil
internal fun AndroidScope.chatViewModelInitCallErrorHandler(
    it: Throwable
) {
    if (it is ResponseException) {
        // Casting the tag to String throws on a null or non-String tag.
        it.tag.let { tag ->
            when (tag as String) {
                "12014" -> {
                    // Tag 12014 opens a recharge popup over the current activity, if one exists,
                    // and then shows a long toast even when there is no activity.
                    KtxActivityManger.currentActivity?.let { activity ->
                        val rechargePop = YjzqRechargePop(activity) {
                        }
                        XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(rechargePop).show()
                    }
                    ToastUtil.showLong("小猪币不足")
                }
                else -> {
                    ToastUtil.show(it.message)
                }
            }
        }
    }
}
