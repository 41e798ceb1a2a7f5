package com.jalletia.jetpack.pages.user

import android.content.Context
import com.jalletia.jetpack.pages.publish.UploadFileManager
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * Wraps the single path in a list so the batch upload API handles one image.
 */
suspend fun goUploadImage(context: Context, path: String){
    UploadFileManager.uploadImgs(
        context,
        arrayListOf<String>(path),
       goUploadCallback)
}

/**
 * After the upload: a success announces the changed profile media (event 10127), a failure is
 * shown as a toast.
 */
internal val goUploadCallback: (ArrayList<String>, Int) -> Unit = { _, successCount ->
    if (successCount > 0) {
        ToastUtil.show("上传成功")
        EventBus2.post(BusEvent(10127))
    } else {
        ToastUtil.show("上传失败")
    }
}
