/*
 * Runs two network requests in a lifecycle-bound network scope and reports their outcomes through
 * LiveData for observers. Answering a call posts 1 to checkResult on success or 2 on a response
 * error, and loading the price config posts the parsed model to callResult.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ChatPriceConfigModel
import com.jalletia.jetpack.model.NullParamBean

class ReceiverCallViewModel : BaseViewModel() {

    var checkResult = MutableLiveData<Int>()
    var callResult = MutableLiveData<ChatPriceConfigModel>()

    fun checkHavePicoin(roomId: String, audioOrVideo: Int, callbackOrDirect: Int) {
        scopeNetLife {
            val deferredObject = Post<NullParamBean>("/recommend/app/chat/answerPhone") {
                json(
                    "roomId" to roomId,
                    "audioOrVideo" to audioOrVideo,
                    "callbackOrDirect" to callbackOrDirect
                )
            }
            deferredObject.await()
            // Reached only if await returns without throwing.
            checkResult.postValue(1)
        }.catch {
            // Any other failure posts nothing, so observers get no value for that attempt.
            if (it is ResponseException) {
                checkResult.postValue(2)
            }
        }
    }


    fun getConfig() = scopeNetLife {
        // 开启异步任务获取请求响应
        val deferredObject = Get<ChatPriceConfigModel>("/member/app/userEquity/queryConfigList") {}
        // 获取请求响应
        val result = deferredObject.await()
        // postValue is safe to call off the main thread.
        callResult.postValue(result)
    }
}
