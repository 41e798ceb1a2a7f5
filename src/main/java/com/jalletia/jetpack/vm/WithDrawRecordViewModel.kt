/*
 * Fetches paged withdrawal records and exchange-code records with JSON POST requests, and
 * publishes each parsed response to its own LiveData for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ExchangeCodeModel
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.WithdrawRecordModel

class WithDrawRecordViewModel : BaseViewModel() {
    val recordListResult = MutableLiveData<WithdrawRecordModel>()
    val exchangeListResult = MutableLiveData<PageListModel<ExchangeCodeModel>>()

    /**
     * Sends recordType under the withdrawType key with a fixed page size of ten, so the LiveData
     * holds only the latest page.
     */
    fun getRecordList(page: Int, recordType: Int) = scopeNetLife {
        val model = Post<WithdrawRecordModel>("/member/app/v1/withdrawRecord/queryWithdrawRecordList") {
            json("page" to page, "withdrawType" to recordType, "size" to "10")
        }.await()
        // postValue hands the value to the main thread, so quick successive posts may reach
        // observers only as the last one.
        recordListResult.postValue(model)
    }

    fun getExchangeList(page: Int) = scopeNetLife {
        val model = Post<PageListModel<ExchangeCodeModel>>("/member/app/exchangeCode/recordPage") {
            json("page" to page, "size" to "10")
        }.await()
        exchangeListResult.postValue(model)
    }
}
