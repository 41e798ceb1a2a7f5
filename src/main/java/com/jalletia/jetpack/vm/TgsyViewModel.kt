/*
 * Fetches three remote lists through Net requests and publishes each decoded response to its own
 * LiveData for observers to read. The calls are independent, and the two paged ones send the
 * caller's page with a fixed size of ten in a JSON body.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.GhSyModel
import com.jalletia.jetpack.model.GhTxModel
import com.jalletia.jetpack.model.TgsyModel

class TgsyViewModel : BaseViewModel() {
    var tgsyModel = MutableLiveData<TgsyModel>()
    var ghsyModel = MutableLiveData<GhSyModel>()
    var ghTxModel = MutableLiveData<GhTxModel>()
    fun getTgSy() = scopeNetLife {
        val resp = Get<TgsyModel>("/member/app/unionIncome/unionIntegralExchangeConfList") {
        }.await()
        // postValue can be called from any thread, so it works whichever dispatcher the coroutine
        // runs on.
        tgsyModel.postValue(resp)
    }

    fun getGhsy(page: Int) = scopeNetLife {
        val resp = Post<GhSyModel>("/member/app/unionIncome/recordList") {
            // size goes out as the string "10" while page stays a number.
            json("page" to page, "size" to "10")
        }.await()
        ghsyModel.postValue(resp)
    }

    fun getGhTx(page: Int) = scopeNetLife {
        val resp = Post<GhTxModel>("/member/app/unionIncome/queryUnionWithdrawRecordList") {
            json("page" to page, "size" to "10")
        }.await()
        ghTxModel.postValue(resp)
    }

}
