/*
 * Starts a video upload for one history item. It shows a wait dialog and fetches an upload
 * signature from the server. It then saves one frame of the video as a cover file and hands the
 * signature, video path and cover path to TXUGCPublish. Results go to a VideoPublishListener built
 * from this view model.
 */
package com.jalletia.jetpack.pages.user

import android.media.MediaMetadataRetriever
import com.drake.net.Get
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.model.VideoSignModel
import com.jalletia.jetpack.util.QrUtil
import com.jalletia.jetpack.videoupload.TXUGCPublish
import com.jalletia.jetpack.videoupload.TXUGCPublishTypeDef
import com.jalletia.jetpack.videoupload.impl.UploadResumeDefaultController
import kotlinx.coroutines.coroutineScope
import unnamed.ToastUtil

/**
 * 上传视频
 */
suspend fun InproveInfoViewModel.uploadVideo(imgHistoryModel: ImgsHistoryModel) {
    coroutineScope {
        // The dialog is opened here but is not closed anywhere in this function.
        WaitDialog.show("正在上传")
        ToastUtil.show("正在上传，请稍后")
        //请求签名
        val result = Get<VideoSignModel>("/resource/app/video/getSignature") {}.await()
        // 发布视频
        var txPublish = TXUGCPublish(App.instance)
        //参数设置
        val txPublishParam = TXUGCPublishTypeDef.TXPublishParam()
        //预发布模式
        txPublishParam.enablePreparePublish = true
        //点播平台的签名
        txPublishParam.signature = result.signature
        //视频路径
        txPublishParam.videoPath = imgHistoryModel.videoPath
        val retriever = MediaMetadataRetriever();
        var file = try {

            retriever.setDataSource(imgHistoryModel.videoPath);

            // With no time argument, the retriever picks a representative frame, and the saved
            // file's path becomes the cover.
            val bitmap = retriever.getFrameAtTime();
            QrUtil.saveBitmapToFile(context, bitmap)
        } finally {
            // Runs even when reading or saving the frame throws, so the retriever is released on
            // every path.
            retriever.release();
        }
        txPublishParam.coverPath = file
        txPublishParam.uploadResumeController = UploadResumeDefaultController(context)
        //开始上传
        txPublish.publishVideo(txPublishParam)
        //设置上传监听
        txPublish.setListener(VideoPublishListener(this@uploadVideo))
    }
}
