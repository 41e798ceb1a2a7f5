/*
 * Acts as the camera permission callback: a grant opens the PictureSelector camera for images and
 * passes the shot to ImageSendResultListener for sending. A denial does nothing.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel

/**
 * @Description 相机权限授权回调处理
 **/
class CameraPermissionHandler(
    private val activity: AppCompatActivity, private val chatViewModel: ChatViewModel
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) PictureSelector.create(activity)
            .openCamera(SelectMimeType.TYPE_IMAGE)
            .forResult(ImageSendResultListener(chatViewModel))
    }
}
