/*
 * Reads and updates a recommendation switch over HTTP, handing each server response to observers
 * through a LiveData; each request runs in its own scope, which is returned to the caller.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel

class AccountSafeViewModel() : BaseViewModel() {

    var getCheckStateResult = MutableLiveData<String?>()
    var putCheckResult = MutableLiveData<String>()

    fun getCheckState(): AndroidScope = scopeLife {
        val datas = Get<String?>("/member/app/user/getIsOpenRecommend") {
        }.await()
        getCheckStateResult.postValue(datas)
    }

    /**
     * The flag is sent as a path segment, so its text goes straight into the URL.
     */
    fun putCheckState(isOpenRecommend: String): AndroidScope = scopeLife {
        val data = Post<String>("/member/app/user/updateRecommendSwitch/$isOpenRecommend") {
        }.await()
        putCheckResult.postValue(data)
    }
}
