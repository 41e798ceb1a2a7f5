/*
 * Sends an education authentication request to the server as JSON and publishes the decoded reply
 * through authStatus.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.NullParamBean

class XueliAuthViewModel : BaseViewModel() {

    var authStatus = MutableLiveData<NullParamBean>()

    fun submitAuth(authType: Int,educationCode: String,educationCertificateName:String) {
        scopeNetLife {
            val data = Post<NullParamBean>("/member/app/educationAuth/addUserEducationAuth") {
                json("authType" to authType,
                    "educationCode" to educationCode,
                    "educationCertificateName" to educationCertificateName)
            }.await()
            // If the request fails, await throws and authStatus keeps its old value; postValue
            // delivers the result to observers on the main thread.
            authStatus.postValue(data)
        }
    }
}
