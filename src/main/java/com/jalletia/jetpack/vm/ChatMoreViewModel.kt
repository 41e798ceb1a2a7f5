/*
 * Sends friend, remark and blacklist requests inside scopeNetLife coroutines and publishes each
 * outcome through its own LiveData for observers. Each method awaits its request before posting,
 * so observers hear nothing until the response arrives, and the calls share no state or required
 * order.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.IsFriendModel
import com.jalletia.jetpack.model.NullParamBean

class ChatMoreViewModel: BaseViewModel() {

    var blackResult = MutableLiveData<NullParamBean>()

    var unBindResult = MutableLiveData<NullParamBean>()

    var isFriendResult = MutableLiveData<IsFriendModel>()

    var setRemark = MutableLiveData<Boolean>()

    fun isFriend(userID : String) = scopeNetLife {
        // User IDs with the "s_" prefix skip the request entirely, so isFriendResult is never
        // posted for them.
        if (userID.startsWith("s_")) {
            return@scopeNetLife
        }
        val result = Get<IsFriendModel>("/message/app/friend/isFriend?friendUserId=${userID}"){}.await()
        isFriendResult.postValue(result)
    }

    fun setRemark(userId : String, remark : String ) {
        scopeNetLife {
            Post<NullParamBean>("/message/app/friend/setRemark"){
                addParams(pairs = arrayOf("friendUserId" to userId,"remarkName" to remark))
            }.await()
            // The response body is discarded; true is posted only after await returns without
            // throwing.
            setRemark.postValue(true)
        }
    }

    fun submitBlack( userID : String) = scopeNetLife {
        // The target user ID goes into the URL path here, whereas unpair sends it as a
        // friendUserId parameter.
        val result = Post<NullParamBean>("/member/app/blackList/pull/${userID}"){

        }.await()
        blackResult.postValue(result)
    }

    fun submitUnBind(userID : String) = scopeNetLife {
        val result = Post<NullParamBean>("/message/app/friend/unpair"){
            addParams(pairs = arrayOf("friendUserId" to userID))
        }.await()
        unBindResult.postValue(result)
    }

}
