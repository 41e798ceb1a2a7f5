/*
 * Fetches an upload token, uploads a local voice recording, submits its URL and duration, and
 * loads an example voice sign. Each step runs in a scopeNetLife coroutine, and results reach the
 * UI by being posted to the two LiveData fields.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.AliyunOssModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.SoundDemoModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.OssUploader
import unnamed.ToastUtil

class SoundSignViewModel : BaseViewModel() {
    /**
     * Receives the example model loaded by getSoundSign.
     */
    var authStatus = MutableLiveData<SoundDemoModel>()
    val uploadResultLD = MutableLiveData<Boolean>()

    // 上传语音文件
    fun uploadFile(path: String, second: Long) {
        scopeNetLife {
            val ossModel = Get<AliyunOssModel>("/resource/app/oss/getStsToken") {}.await()
            CacheUtil.setOss(ossModel)

            val voiceUrl: String? = OssUploader.upload(path)
            // A null, empty or blank URL is treated as a failed upload, so the user sees a toast
            // and nothing is submitted.
            if (null == voiceUrl || voiceUrl.isBlank() || voiceUrl.isEmpty()) {
                ToastUtil.show("语音文件上传失败,请重试!")
            } else {
                // Starts its own scope rather than being awaited here.
                postVoiceAuth(voiceUrl, second)
            }

        }
    }

    private fun postVoiceAuth(url: String, second: Long) {
        scopeNetLife {
            Post<NullParamBean>("/member/app/voiceSign/submit") {
                json(HashMap<String, Any>().apply {
                    put("voiceUrl", url)
                    put("seconds", second)
                }
                )
            }.await()
            // Posted only after the submit request's await returns.
            uploadResultLD.postValue(true)
        }
    }

    fun getSoundSign() {
        scopeNetLife {
            val soundDemoModel = Get<SoundDemoModel>("/member/app/voiceSign/getExample") {}.await()
            authStatus.postValue(soundDemoModel)
        }

    }
}
