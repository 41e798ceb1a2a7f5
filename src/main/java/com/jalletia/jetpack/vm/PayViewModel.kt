/*
 * Starts Alipay or WeChat VIP recharge orders and looks up an order's status by trade number, each
 * as a request in scopeNetLife, and posts each reply to its own LiveData for observers. A null
 * status reply only shows a toast and leaves payOrderStatusModel unchanged.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.AliPayModel
import com.jalletia.jetpack.model.PayOrderStatusModel
import com.jalletia.jetpack.model.WxPayModel
import unnamed.ToastUtil

class PayViewModel : BaseViewModel() {
    /**
     * Written with postValue from the request coroutines, so observers receive the latest value.
     */
    var aliPayModel = MutableLiveData<AliPayModel>()
    var wxPayModel = MutableLiveData<WxPayModel>()
    var payOrderStatusModel = MutableLiveData<PayOrderStatusModel>()

    fun getOrderStatus(tradeNo: String) = scopeNetLife {
        // The response may be null; that case is reported as a failed payment
        Get<PayOrderStatusModel?>("/member/app/recharge/findByTradeNo") {
            param("tradeNo",tradeNo)
        }.await().let {
            if (it==null){
                ToastUtil.show("支付失败")
            }else{
                payOrderStatusModel.postValue(it)
            }
        }
    }

    /**
     * isCycle defaults to 0, and clientChannel is always sent as the string "3".
     */
    fun getAliPay(rechargeConfigId: Int, isCycle: Int = 0) = scopeNetLife {
        Post<AliPayModel>("/member/app/recharge/rechargeVipByZFB") {
            json("rechargeConfigId" to rechargeConfigId, "isCycle" to isCycle,"clientChannel" to "3")
        }.await().let {
            aliPayModel.postValue(it)
        }
    }

    /**
     * Sends the same body as getAliPay and differs only in endpoint, result type and the log line.
     */
    fun getWxPay(rechargeConfigId: Int, isCycle: Int = 0) = scopeNetLife {
        Logger.i("getWxPay: rechargeConfigId:"+rechargeConfigId)
        Post<WxPayModel>("/member/app/recharge/rechargeVipByWx") {
            json("rechargeConfigId" to rechargeConfigId, "isCycle" to isCycle,"clientChannel" to "3")
        }.await().let {
            wxPayModel.postValue(it)
        }
    }
}
