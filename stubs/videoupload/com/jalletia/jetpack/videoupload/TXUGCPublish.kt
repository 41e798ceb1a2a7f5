// Stand-in for Tencent's VOD upload demo module (videoupload.TXUGCPublish). Tencent's VOD service
// can't be had here: the video and its cover go to the app backend's upload endpoint instead, and
// the listener hears the stored file's id and addresses (retCode 0), or retCode -1 on failure.
package com.jalletia.jetpack.videoupload

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalletia.jetpack.base.AppConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

class TXUGCPublish(context: Context?) {

    private var listener: TXUGCPublishTypeDef.ITXVideoPublishListener? = null
    private val main = Handler(Looper.getMainLooper())

    fun setListener(listener: TXUGCPublishTypeDef.ITXVideoPublishListener?) {
        this.listener = listener
    }

    fun publishVideo(param: TXUGCPublishTypeDef.TXPublishParam): Int {
        Thread {
            val result = TXUGCPublishTypeDef.TXPublishResult()
            try {
                val video = File(param.videoPath ?: "")
                val (videoId, videoUrl) = upload(video)
                main.post { listener?.onPublishProgress(video.length(), video.length()) }
                result.videoId = videoId
                result.videoURL = videoUrl
                param.coverPath?.let { result.coverURL = upload(File(it)).second }
            } catch (e: Exception) {
                result.retCode = -1
                result.descMsg = e.message
            }
            main.post { listener?.onPublishComplete(result) }
        }.start()
        return 0
    }

    private fun upload(file: File): Pair<String, String> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        val request = Request.Builder().url(AppConfig.apiHost.trimEnd('/') + "/resource/app/oss/upload/image").post(body).build()
        OkHttpClient().newCall(request).execute().use { response ->
            val data = JSONObject(response.body!!.string()).getJSONObject("data")
            return data.getString("ossId") to data.getString("url")
        }
    }
}
