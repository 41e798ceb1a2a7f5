/*
 * Sends the photo returned by PictureSelector as an image message through ChatViewModel.
 * Cancelling sends nothing.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel

/**
 * @Description 拍摄照片后获取选中图片路径并发送的回调处理类
 **/
class ImageSendResultListener(private val chatViewModel: ChatViewModel) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first item is used. A null list or a null realPath sends nothing.
        val localMedia = result?.get(0)
        localMedia?.let {
            val path = localMedia.realPath
            path?.let { chatViewModel.sendImageMessage(path) }
        }
    }

    override fun onCancel() {

    }
}
