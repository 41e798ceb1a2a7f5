/*
 * Shows a bottom popup that charges the user for a recharge through either WeChat Pay or Alipay.
 * Tapping an option posts rechargeConfigId and isCycle to the backend to create an order, then
 * hands the returned payload to that payment SDK. When the SDK reports success, getOrderStatus
 * looks the order up by tradeNo. The popup closes and success is announced only when the server
 * confirms payment. tradeNo is the state the paths share: it must hold the current order before
 * getOrderStatus runs.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.AliPayModel
import com.jalletia.jetpack.model.PayOrderStatusModel
import com.jalletia.jetpack.model.WxPayModel
import com.jalletia.jetpack.util.AlipayUtil
import com.jalletia.jetpack.util.PayResult
import com.jalletia.jetpack.util.util.toJson

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.WxPayHelper
import unnamed.ToastUtil

class PayPop(
    context: Context,
    var rechargeConfigId: Int,
    var isCycle: Int = 0
) :
    BottomPopupView(context), View.OnClickListener,
    AlipayUtil.AlipayCallBack {
    /**
     * Written by toAliPay before the SDK starts, or by the WeChat success callback, and read by
     * getOrderStatus as its query parameter.
     */
    var tradeNo: String? = ""
    /**
     * Called only after the server reports the order paid, never on the SDK's word alone.
     */
    var onPaySuccessListener: OnPayPopSuccessListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay
    }

    /**
     * Assigned in onCreate, so touching these views earlier throws.
     */
    lateinit var llWxPay: LinearLayout
    lateinit var llAliPay: LinearLayout
    lateinit var ivClose: ImageView
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)

        // 800ms 内的重复点击不处理
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTimeMillis = System.currentTimeMillis()
                // Debounce: with a last click at 1000 ms, a click at 1500 ms (gap 500) is ignored
                // and one at 1900 ms (gap 900) goes through. Checkable views skip the check.
                if (currentTimeMillis - ivClose.lastClickTime > 800
                    || ivClose is android.widget.Checkable
                ) {
                    ivClose.lastClickTime = currentTimeMillis
                    dismiss()
                }
            }
        })

        llWxPay = findViewById(R.id.ll_wxpay)
        llWxPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llWxPay.lastClickTime > 800
                    || llWxPay is android.widget.Checkable
                ) {
                    llWxPay.lastClickTime = currentTimeMillis
                    toWxPay()
                }
            }
        })

        llAliPay = findViewById(R.id.ll_alipay)
        llAliPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llAliPay.lastClickTime > 800
                    || llAliPay is android.widget.Checkable
                ) {
                    llAliPay.lastClickTime = currentTimeMillis
                    toAliPay()
                }
            }
        })
    }

    /**
     * A null result is dropped without feedback. Only status "9000" moves on to server
     * confirmation; every other status, "8000" included, shows the same failure toast.
     */
    override fun payResultCallBack(result: PayResult?) {
        if (result != null) {
            //服务接口返回的信息
            result.getResult()
            //同步返回状态码
            val resultStatus: String = result.getResultStatus()
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功
                getOrderStatus()
            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtil.show("支付失败")
                } else {
                    ToastUtil.show("支付失败")
                }
            }
        }
    }

    // 查询订单支付状态，2 表示已支付
    fun getOrderStatus() {

        (scopeNetLife {
            // await suspends inside the popup's network scope, and any request or parse error
            // skips to the catch toast below.
            val resultData =
                Get<PayOrderStatusModel>("/member/app/recharge/findByTradeNo") { param("tradeNo", tradeNo) }
                    .await()
            when (resultData.payStatus) {
                // The order matters: dismiss first, then the listener, then the bus event, then
                // the toast. Any other status is reported as a failure even if the SDK said it
                // succeeded.
                2 -> {
                    dismiss()
                    onPaySuccessListener?.paySuccess()
                    EventBus2.post(BusEvent(10001))
                    ToastUtil.show("支付成功")
                }

                else -> {
                    ToastUtil.show("支付失败")
                }
            }

        }.catch {
            ToastUtil.show(it.message)
        })
    }

    fun toAliPay() {
        (scopeNetLife {
            // Creates the order server-side. clientChannel is always sent as "3".
            val resultData = Post<AliPayModel>("/member/app/recharge/rechargeVipByZFB") {
                json(
                    "rechargeConfigId" to rechargeConfigId.toInt(),
                    "isCycle" to isCycle.toInt(),
                    "clientChannel" to "3"
                )
            }.await()
            // Stored before the SDK launches so that payResultCallBack can query this exact order.
            tradeNo = resultData.tradeNo.toString()
            // Passing this@PayPop routes the SDK outcome back into payResultCallBack.
            AlipayUtil().instance.pay(activity, resultData.body, this@PayPop)
        }.catch {
            ToastUtil.show(it.message)
        })
    }

    fun toWxPay() {
        (scopeNetLife {
            val resultData = Post<WxPayModel>("/member/app/recharge/rechargeVipByWx") {
                json(
                    "rechargeConfigId" to rechargeConfigId.toInt(),
                    "isCycle" to isCycle.toInt(),
                    "clientChannel" to "3"
                )
            }.await()
            // The nested resultData object is serialised to JSON for the helper. Cancel and error
            // only toast and leave the popup open.
            WxPayHelper.getInstance(context, "YOUR_WX_APP_ID")
                .pay(resultData.resultData.toJson(), object : WxPayHelper.PayCallback {
                    override fun onCancel() {
                        ToastUtil.show("支付取消")
                    }

                    override fun onError(i: Int) {
                        ToastUtil.show("支付失败")
                    }

                    override fun onSuccess() {
                        // tradeNo is taken from the response only on success. If it is null, the
                        // status query is sent without a usable number.
                        tradeNo = resultData.resultData?.tradeNo
                        getOrderStatus()
                    }

                })
        }.catch {
            ToastUtil.show(it.message)
        })
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    interface OnPayPopSuccessListener {
        fun paySuccess()
    }

    /**
     * Replaces any listener set before; only one is kept.
     */
    fun setOnPayPopSuccessListener(onPaySuccessListener: OnPayPopSuccessListener) {
        this.onPaySuccessListener = onPaySuccessListener
    }


    override fun onDismiss() {
        super.onDismiss()
    }
}
