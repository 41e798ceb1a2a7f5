package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.CacheUtil
import unnamed.ToastUtil

internal class AvatarCheckClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val fragment: MessageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always respond
        if (currentTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            (targetView as ImageView).apply {
                // Allowed when avatar audit status is "PASS" or sex is 1. With no cached user both
                // checks fail, so the toast shows.
                if (CacheUtil.user?.avatarAuditStatus.equals("PASS")) fragment.conversationViewModel.quickDate()
                else if (CacheUtil.user?.sex == 1) fragment.conversationViewModel.quickDate()
                else ToastUtil.show("抱歉，当前头像未审核通过，无法使用此功能")
            }
        }
    }
}
