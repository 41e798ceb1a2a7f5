/*
 * Sends an account-cancellation reason as JSON to the server and hands the returned string to
 * observers through LiveData.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel

class LogoffFinishViewModel : BaseViewModel() {

    /**
     * Holds the server's raw reply; postValue lets the coroutine set it, and observers only see
     * the latest value.
     */
    val isSuccesResult = MutableLiveData<String>()


    // Sends the account cancellation reason and posts the server's reply
    fun submitLogOffReason(reason: String) = scopeNetLife {
        val data = Post<String>("/member/app/user/accountCancel") {
            json("cancelReason" to reason)
        }.await()
        isSuccesResult.postValue(data)
    }
}
