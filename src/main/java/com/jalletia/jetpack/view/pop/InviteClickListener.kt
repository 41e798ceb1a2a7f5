/*
 * Handles the send/accept invite button with the shared click throttle and picks the action from
 * the popup's inviteType. Types 1 and 5 send an invite, 2 accepts the received one, and any other
 * value does nothing.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.CacheUtil
import unnamed.ToastUtil

/**
 * 发送/接收邀约 按钮
 */
class InviteClickListener(private val target: View, private val time: Long, val pop: InviteYhPop) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - target.lastClickTime > time) || target is Checkable) {
            target.lastClickTime = currentClickTime
            when (pop.inviteType) {
                // Sending is refused with a toast when the cached user's id equals the target user
                // id.
                1 -> if (!CacheUtil.user?.id.equals(pop.toUserID)) {
                    pop.sendYy()
                } else {
                    ToastUtil.show("您不能邀约自己")
                }
                2 -> {
                    pop.receiverYh()
                }
                5 -> if (!CacheUtil.user?.id.equals(pop.toUserID)) {
                    pop.sendYy()
                } else {
                    ToastUtil.show("您不能邀约自己")
                }
            }
        }
    }
}
