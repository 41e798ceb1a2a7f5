package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.UploadPersonAuthModel

/**
 * Real-person verification with a photo: whether a photo may be submitted now, and the submitted
 * photo's result.
 */
class PersonAuthViewModel : BaseViewModel() {

    /** 0: pick a photo from the upload popup; any other value: take one with the camera. */
    var authStatus = MutableLiveData<Int>()

    var authSuccess = MutableLiveData<UploadPersonAuthModel>()

    fun getCanSubmit() {
        scopeNetLife {
            val type = Get<Int>("/member/app/realPersonAuth/canSubmit").await()
            authStatus.postValue(type)
        }
    }

    fun submitAuth(url: String) {
        scopeNetLife {
            val data = Post<UploadPersonAuthModel>("/member/app/realPersonAuth/submit") {
                json("imageUrl" to url)
            }.await()
            authSuccess.postValue(data)
        }
    }
}
