/*
 * On a throttled click, builds a cancel-invite confirmation popup and shows it through XPopup. The
 * popup shows the current user's avatar, or an empty string when there is none, together with the
 * invite popup's avatar. Its DismissYhPopCallback connects the confirmation's submit action back
 * to the invite popup.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.CacheUtil
import com.lxj.xpopup.XPopup

/**
 * 显示取消邀约弹窗
 */
class DismissYhClickListener(
    private val target: View,
    private val time: Long,
    val pop: InviteYhPop
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - target.lastClickTime > time) || target is Checkable) {
            target.lastClickTime = currentClickTime
            val dismissYhPop = DismissYhPop(
                pop.context,
                CacheUtil.user?.avatar ?: "",
                pop.userAvatar
            )
            // The callback is registered on the builder, so its onCreated hook runs for this
            // confirmation popup.
            XPopup.Builder(pop.context)
                .setPopupCallback(DismissYhPopCallback(dismissYhPop, pop))
                .asCustom(dismissYhPop)
                .show()
        }
    }
}
