/*
 * Saves a video's file id, cover URL and video URL on the server, then copies both URLs into the
 * view model.
 */
package com.jalletia.jetpack.pages.user

import com.drake.net.Post
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import kotlinx.coroutines.coroutineScope
import unnamed.EventBus2
import unnamed.BusEvent
import unnamed.ToastUtil

suspend fun InproveInfoViewModel.uploadVideo(fileId: String,coverUrl:String,videoUrl:String) = coroutineScope {
    Post<String>("/resource/app/video/saveVideo") {
        json("fileId" to fileId, "coverUrl" to coverUrl, "videoUrl" to videoUrl)
    }.await()
    WaitDialog.dismiss()
    // Updated only after await returns, so a failed save keeps the earlier values.
    videoPaths.value=videoUrl
    videoCoverPath.value=coverUrl
    Logger.i("videoUrl"+videoUrl+" "+coverUrl)

    EventBus2.post(BusEvent(10127))
    ToastUtil.show("上传成功")


}
