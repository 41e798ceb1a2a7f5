/*
 * Fetches a member's income, gift and withdrawal data over HTTP and hands each response to its own
 * LiveData for observers. Each method starts its own request in scopeNetLife, awaits the typed
 * result and posts it with postValue. Calls can overlap in any order, and when two target the same
 * LiveData, the one that finishes last sets the value.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.BindAliPayModel
import com.jalletia.jetpack.model.GiftRecord
import com.jalletia.jetpack.model.InComeModel
import com.jalletia.jetpack.model.MyIncomeModel

class MyIncomeViewModel : BaseViewModel() {
    val myIncomeModel: MutableLiveData<MyIncomeModel> = MutableLiveData()
    val incomeModel: MutableLiveData<InComeModel> = MutableLiveData()
    val giftModelResult: MutableLiveData<GiftRecord> = MutableLiveData()
    val bindAlipayResult: MutableLiveData<BindAliPayModel> = MutableLiveData()

    /**
     * The request has an empty body, and its result type is nullable, so observers of
     * bindAlipayResult may receive null.
     */
    fun getIsBindAlipay() = scopeNetLife {
        val bindAliPayModel = Post<BindAliPayModel?>("/member/app/v1/withdrawRecord/queryBindingWithdrawByUserId") {
        }.await()
        bindAlipayResult.postValue(bindAliPayModel)
    }

    fun getMyGift(page: Int) = scopeNetLife {
        val giftRecord = Post<GiftRecord>("/member/app/userGiftRecord/queryUserGiftRecordList") {
            // Page is sent as a number but size as the string "10", so each call asks for ten
            // records.
            json("page" to page, "size" to "10")
        }.await()
        giftModelResult.postValue(giftRecord)
    }

    fun getMyIncome(page: Int) = scopeNetLife {
        val incomeModel = Post<MyIncomeModel>("/member/app/userIncomeRecord/queryUserIncomeRecordList") {
            json("page" to page, "size" to "10")
        }.await()
        // The result goes to myIncomeModel; incomeModel holds the withdrawal detail from
        // getMyIncomeDetail instead.
        myIncomeModel.postValue(incomeModel)
    }

    fun getMyIncomeDetail(withDrawType: Int) = scopeNetLife {
        // withDrawType is appended directly as a path segment, so 2 requests
        // .../queryWithdrawData/2.
        val incomeDetail = Get<InComeModel>("/member/app/v1/withdrawRecord/queryWithdrawData/" + withDrawType) {
        }.await()
        incomeModel.postValue(incomeDetail)
    }
}
