/*
 * Fetches friendship status, chat price configuration and wallet data over HTTP in lifecycle-bound
 * coroutine scopes, posting each parsed response to its own LiveData for observers.
 */
package com.jalletia.jetpack.vm

import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ChatPriceConfigModel
import com.jalletia.jetpack.model.IsFriendModel
import com.jalletia.jetpack.model.MyWalletModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife

class VideoReadyVideoMoedl : BaseViewModel() {


    val myWalletResult = MutableLiveData<MyWalletModel>()

    var isFriendResult = MutableLiveData<IsFriendModel>()
    var callResult = MutableLiveData<ChatPriceConfigModel>()

    fun isFriend(userID: String) = scopeNetLife {

        // System users ("s_" prefix) are never queried
        if (userID.startsWith("s_")) {
            return@scopeNetLife
        }

        val data = Get<IsFriendModel>("/message/app/friend/isFriend?friendUserId=$userID") {

        }.await()


        // For an "s_" user the early return skips this post, so observers keep the previous value.
        isFriendResult.postValue(data)
    }


    fun getConfig() = scopeNetLife {
        val data = Get<ChatPriceConfigModel>("/member/app/userEquity/queryConfigList") {

        }.await()

        callResult.postValue(data)
    }

    /**
     * This request runs in scopeLife rather than scopeNetLife, and the returned AndroidScope lets
     * the caller hold or cancel it.
     */
    fun getMyWallet(): AndroidScope = scopeLife {
        val data = Get<MyWalletModel>("/member/app/userWallet/get") {

        }.await()
        myWalletResult.postValue(data)
    }
}
