/*
 * Uploads local image files, drops repeated addresses from the returned URLs, appends the rest to
 * the view model's paths and passes that whole list on to uploadAlubm.
 */
package com.jalletia.jetpack.pages.user

import android.graphics.BitmapFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.pages.publish.UploadFileManager

/**
 * 上传图片并加入相册
 */
fun InproveInfoViewModel.publish(filesList: ArrayList<String>) {
    UploadFileManager.uploadHistoryImgs(filesList) { urls, code ->
        if (code == -1) {
            ToastProvider.showToast("图片上传失败,请检查网络后重试!")
            WaitDialog.dismiss()
        } else {
            // 去重后的图片地址
            val images = ArrayList<String>()
            // Keeps the first occurrence of each URL in its order, e.g. [a, b, a] gives [a, b].
            urls.forEach {
                if (!images.contains(it)) {
                    images.add(it)
                }
            }
            for (i in images.indices) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
            }
            paths.addAll(images)
            uploadAlubm(paths)
        }
    }
}
