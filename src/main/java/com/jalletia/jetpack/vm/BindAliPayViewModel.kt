/*
 * Loads and saves the user's Alipay withdrawal account and fetches a proxy contract, each in its
 * own scopeNetLife coroutine, publishing results to LiveData for the UI to observe.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.BindAliPayInfo
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ProxyModel

class  BindAliPayViewModel : BaseViewModel() {
    var aliPayModel = MutableLiveData<BindAliPayInfo>() //绑定支付宝

    var setAliPayModel = MutableLiveData<Boolean>() //提交绑定

     var proxyModel = MutableLiveData<ProxyModel>()


    //更新支付宝
     fun updateAliPay(payAccount: String) = scopeNetLife {
        Post<NullParamBean?>("/member/app/v1/withdrawRecord/saveOrUpdateBindingWithdraw") {
            json("payAccount" to payAccount)
        }.await()
        // Reached only if await returned without throwing, so a failed save posts nothing rather
        // than false.
        setAliPayModel.postValue(true)
    }

    //获取支付宝
     fun getAliPay() = scopeNetLife {
        val data = Post<BindAliPayInfo>("/member/app/v1/withdrawRecord/getBindingWithdrawByUserId") {
        }.await()
        // postValue can be called from any thread and delivers the latest value on the main
        // thread.
        aliPayModel.postValue(data)
    }


    //代理
     fun getUrl() = scopeNetLife {
        val model = Get<ProxyModel>("/payment/app/v1/pay/getApiUserSignContract") {
        }.await()
        // Same pattern as getAliPay, but this request uses GET instead of POST.
        proxyModel.postValue(model)
    }

}
