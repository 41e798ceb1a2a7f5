package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import androidx.lifecycle.scopeLife
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.OssUploadModel
import unnamed.ToastUtil
import java.io.File

/*实现进入网络模块 */
class ReportViewModel : BaseViewModel() {

    /** Each uploaded image, in upload order. */
    val uploadModel = MutableLiveData<OssUploadModel>()

    // Uploads each image one after another and posts every successful result to uploadModel
    fun uploadImg(filesList: List<String>) = scopeLife {
        filesList.forEach {
            val data: BodyRequest.() -> Unit = {
                param("file", File(it))
            }
            // await suspends the loop, so files upload one at a time in list order.
            val upDateMode = Post<OssUploadModel?>("/resource/app/oss/upload/image", block = data).await()
            // A null result shows a toast and the loop moves on to the next file.
            upDateMode?.run {
                uploadModel.postValue(this)
            } ?: ToastUtil.show("上传失败")
        }
    }

    /** Set once a report is accepted. */
    val reportModel = MutableLiveData<Any?>()

    // Submits the report: the reason label, the uploaded picture urls joined by commas and the text
    fun submitReport(userId: Long, storeId: String, reason: String, pics: String, content: String) = scopeLife {
        val result = Post<Any?>("/member/app/userReport/submit") {
            json(
                "reportedUserId" to userId,
                "storyId" to storeId,
                "reportReason" to reason,
                "reportImages" to pics,
                "reportContent" to content
            )
        }.await()
        reportModel.postValue(result)
    }
}
