/*
 * Posts to the expert certification endpoint within a lifecycle-bound network scope, then
 * publishes the parsed StartRequestModel through startRequestModel, which observers read after
 * each getStartRequest call.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.StartRequestModel

class StartRequestViewModel : BaseViewModel() {

    var startRequestModel : MutableLiveData<StartRequestModel> = MutableLiveData()

    fun getStartRequest() = scopeNetLife {
        val model = Post<StartRequestModel>("/member/app/expertCert/get").await()
        startRequestModel.postValue(model)
    }

}
