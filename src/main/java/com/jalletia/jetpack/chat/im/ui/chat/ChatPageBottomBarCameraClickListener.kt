package com.jalletia.jetpack.chat.im.ui.chat

import android.Manifest
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.PermissonUtils

class ChatPageBottomBarCameraClickListener constructor(
    private var singleClickView: View,
    private var time: Long,
    private var activity: AppCompatActivity,
    private var chatViewModel: ChatViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Runs only if more than time ms have passed since the last accepted click on
        // singleClickView; Checkable views always pass. With time 500, clicks at 1000 and 1400 act
        // once.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            val mIvCamera = singleClickView as ImageView

            // Work continues in CameraPermissionHandler, which receives activity and
            // chatViewModel with the CAMERA permission result.
            PermissonUtils.getPermissions(Manifest.permission.CAMERA, CameraPermissionHandler(activity, chatViewModel))

        }
    }
}
