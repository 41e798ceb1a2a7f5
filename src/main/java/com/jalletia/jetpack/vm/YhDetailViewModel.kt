/*
 * Posts the two user IDs as JSON to the cancel-appointment endpoint and exposes the parsed reply
 * through LiveData for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.NullParamBean

class YhDetailViewModel : BaseViewModel() {

    var cancelYhResult = MutableLiveData<NullParamBean>()

    fun cancelYh(inviterUserId: String, inviteeUserId: String) =
        scopeNetLife {
            // await suspends until the POST finishes; if it throws, postValue is never reached, so
            // observers get nothing for that call.
            cancelYhResult.postValue(Post<NullParamBean>("/recommend/app/appointment/cancelAppointment"){
                json("inviterUserId" to inviterUserId, "inviteeUserId" to inviteeUserId)
            }.await())
        }
}
