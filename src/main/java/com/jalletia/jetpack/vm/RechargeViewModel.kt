/*
 * Loads the recharge coin list by POST and exposes it as LiveData for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.RechargeModel

class RechargeViewModel : BaseViewModel(){

    var rechargeList = MutableLiveData<List<RechargeModel>>()

    fun requestRechargeList() = scopeNetLife {
        // If await throws, postValue is skipped and observers keep the last list.
        rechargeList.postValue(Post<List<RechargeModel>>("/member/app/recharge/getRechargeCoinVoList/1").await())
    }
}
