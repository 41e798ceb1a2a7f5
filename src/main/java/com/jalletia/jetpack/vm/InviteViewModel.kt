/*
 * Fetches invite, income, withdrawal and wallet data from the member API in network coroutines
 * scoped to the view model. Each parsed result is posted to its own LiveData for observers to
 * read. The fetch methods are independent of each other, and the two list endpoints request ten
 * records per page.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.InComeModel
import com.jalletia.jetpack.model.InviteIncomeModel
import com.jalletia.jetpack.model.InviteShareModel
import com.jalletia.jetpack.model.MyWalletModel
import com.jalletia.jetpack.model.WithdrawRecordModel

class InviteViewModel : BaseViewModel(){

    var withDrawList = MutableLiveData<List<WithdrawRecordModel.Record>>()
    var incomeList = MutableLiveData<List<InviteIncomeModel.Record>>()
    val myWalletResult = MutableLiveData<MyWalletModel>()
    val incomeModel = MutableLiveData<InComeModel>()
    var inviteShareResult = MutableLiveData<InviteShareModel>()

    /**
     * Requests one page of records with withdraw type 3. postValue lets the coroutine publish the
     * result without being on the main thread.
     */
    fun getWithDrawList(page:Int) = scopeNetLife {
        val model = Post<WithdrawRecordModel>("/member/app/v1/withdrawRecord/queryWithdrawRecordList"){
            json("page" to page, "withdrawType" to 3, "size" to "10")
        }.await()
        withDrawList.postValue(model.records)
    }

    fun getIncomList(page:Int)= scopeNetLife {
        val model = Post<InviteIncomeModel>("/member/app/invite/page"){
            json("page" to page, "size" to "10")
        }.await()
        // Null entries are dropped from the list. If records itself is null, null is posted rather
        // than an empty list.
        incomeList.postValue(model.records?.filterNotNull())
    }

    /**
     * Fetches the summary for the same withdraw type 3 that getWithDrawList uses, and posts the
     * whole model.
     */
    fun getMyIncomeDetail()= scopeNetLife {
        val model = Get<InComeModel>("/member/app/v1/withdrawRecord/queryWithdrawData/3"){

        }.await()
        incomeModel.postValue(model)
    }

    fun getMyWallet() = scopeNetLife {
        val model = Get<MyWalletModel>("/member/app/userWallet/get"){

        }.await()
        myWalletResult.postValue(model)
    }

    fun getinviteShare()= scopeNetLife {
        val model = Get<InviteShareModel>("/member/app/invite/getShareInfo"){

        }.await()
        inviteShareResult.postValue(model)
    }

}
