/*
 * Handles video publish callbacks for InproveInfoViewModel, and progress is only logged. On a
 * result with retCode 0 it starts loading the cover as a bitmap and calls uploadVideo with the
 * video ID, cover URL and video URL. Any other code closes the wait dialog and shows a failure
 * toast, and a null result does nothing.
 */
package com.jalletia.jetpack.pages.user

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.videoupload.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.jalletia.jetpack.videoupload.TXUGCPublishTypeDef.TXPublishResult
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.ToastUtil

class VideoPublishListener(private val model: InproveInfoViewModel) : ITXVideoPublishListener {
    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
        Logger.i("文件大小$totalBytes 传输过程$uploadBytes")
    }

    override fun onPublishComplete(result: TXPublishResult?) {

        result?.let {
            if (it.retCode == 0) {
                Logger.i("result.videoId$it coverurl${it.coverURL}")
                Glide.with(model.context).asBitmap().load(result.coverURL)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val h = resource.height
                            val w = resource.width
                            // Needs videoInfo to already hold a value; the bitmap load is
                            // asynchronous, so these sizes can be set after uploadVideo has run.
                            model.videoInfo.value!!.width = w
                            model.videoInfo.value!!.height = h


                            // A 1280x720 cover gives h < w and sets isPicSmall to true; a square
                            // or portrait cover leaves it unchanged.
                            if (h < w) {
                                model.isPicSmall.value = true

                            }
                        }
                    })
                model.uploadVideo(it.videoId,it.coverURL,it.videoURL)
                
            } else {
                WaitDialog.dismiss()
                ToastUtil.show("上传失败")
            }

        }

    }
}
