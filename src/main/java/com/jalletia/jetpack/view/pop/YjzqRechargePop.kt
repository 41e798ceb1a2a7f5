/*
 * A bottom popup that loads recharge packages from the server, lets the user pick a package and a
 * payment channel, and then pays through WeChat Pay or Alipay. onCreate binds the views, lays them
 * out by rechargeType, adds one local placeholder item and then calls requestRechargeList, which
 * fetches the packages and wires up the click handlers. gotoPay sends the chosen rechargeConfigId
 * to the matching order endpoint and starts the SDK payment. A successful SDK result leads to
 * getOrderStatus, which checks the order by tradeNo on the server. onDismiss reads isPaySuccess,
 * so that flag has to be set before dismiss() is called.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.fm.openinstall.OpenInstall
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.AliPayModel
import com.jalletia.jetpack.model.PayOrderStatusModel
import com.jalletia.jetpack.model.RechargeModel
import com.jalletia.jetpack.model.WxPayModel
import com.jalletia.jetpack.pages.home.YjzqRechargeAdapter
import com.jalletia.jetpack.pages.user.VipEquityActivity
import com.jalletia.jetpack.util.AlipayUtil
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PayResult
import com.jalletia.jetpack.util.util.toJson
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import unnamed.WxPayHelper

/**
 * rechargeType drives both switchLayout and onDismiss. goPaySuccess is called only from
 * paySuccess, the PayPop callback.
 */
class YjzqRechargePop(context: Context, var rechargeType: Int = 2, var goPaySuccess: () -> Unit) :
    BottomPopupView(context),
    View.OnClickListener,
    PayPop.OnPayPopSuccessListener,
    AlipayUtil.AlipayCallBack {
    lateinit var ivClose: ImageView
    lateinit var tvNum: TextView
    lateinit var rvList: RecyclerView
    lateinit var lllookVip: LinearLayout
    lateinit var ivTop: ImageView
    lateinit var llTop: LinearLayout
    lateinit var tvSubmit: TextView
    lateinit var tvCz: TextView
    lateinit var rlWxPay: RelativeLayout
    lateinit var rlAliPay: RelativeLayout
    /**
     * Starts at 0 and is replaced by the server's default item or by the tapped item. Both payment
     * requests send it.
     */
    var rechargeConfigId: Int? = 0//充值配置id
    /**
     * Index 0 holds the local placeholder added in onCreate, and server items follow it. Tapping
     * index 0 opens UpVipPop instead of selecting a package.
     */
    var dataList = arrayListOf<RechargeModel>()
    var payType = 1 //默认微信 1 微信 2支付宝
    lateinit var adapter: YjzqRechargeAdapter
    /**
     * Alipay sets this as soon as its order is created, while WeChat sets it only in onSuccess.
     * getOrderStatus queries with it.
     */
    var tradeNo: String? = ""//充值订单号

    override fun getImplLayoutId(): Int = R.layout.pop_yjzq_rechager


    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        tvNum = findViewById(R.id.tv_num)
        rvList = findViewById(R.id.rv_list)
        lllookVip = findViewById<LinearLayout>(R.id.ll_lookvip)
        lllookVip.singleClick { VipEquityActivity.start(context) }
        ivTop = findViewById<ImageView>(R.id.iv_top)
        llTop = findViewById<LinearLayout>(R.id.ll_top)
        tvSubmit = findViewById<TextView>(R.id.tv_submit)
        tvCz = findViewById<TextView>(R.id.tv_cz)
        rlWxPay = findViewById<RelativeLayout>(R.id.rl_wxpay)
        rlAliPay = findViewById<RelativeLayout>(R.id.rl_alipay)
        // Must run after tvCz, llTop, ivTop and tvNum are bound, because switchLayout touches
        // them.
        switchLayout()
        // Added before the request so it stays at position 0, ahead of the server list.
        dataList.add(
            RechargeModel(
                "0", 1, "y",
                0, "1"
            )
        )
        requestRechargeList()


    }

    /**
     * 关闭页面
     */
    override fun onDismiss() {
        super.onDismiss()
        when (rechargeType) {
            1, 2 -> {
                // Any dismissal while isPaySuccess is false reopens CommonChargePop for types 1
                // and 2. Its second argument is true only for type 2.
                if (!isPaySuccess) {
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(CommonChargePop(context, rechargeType == 2)).show()
                }

            }
        }
    }

    /**
     * 系统选择布局
     */
    fun switchLayout() {
        when (rechargeType) {
            1 -> {
                tvCz.visibility = View.GONE
                llTop.visibility = View.VISIBLE
                ivTop.visibility = View.VISIBLE
                // If the user is null, the safe call yields null, the comparison is false, and the
                // VIP price is shown.
                if (CacheUtil.user?.vipType.equals("ORDINARY")) {
                    tvNum.text = Constans.preferentialConfig?.equityNormalPrice
                } else {
                    tvNum.text = Constans.preferentialConfig?.equityVipPrice
                }
            }
            2, 3, 4 -> {
                tvCz.visibility = View.VISIBLE
                llTop.visibility = View.GONE
                ivTop.visibility = View.GONE
            }
        }
    }

    /**
     * 请求充值套餐列表
     */
    fun requestRechargeList(): AndroidScope = scopeNetLife {
        val list =
            Post<List<RechargeModel>>("/member/app/recharge/getRechargeCoinVoList/1") {}.await()
        // If several items are marked "Y", the last one wins. If none are, rechargeConfigId stays
        // 0 and the button text is not changed.
        for (item in list) {
            if (item.isDefault.equals("Y")) {
                rechargeConfigId = item.rechargeConfigId
                tvSubmit.text = "立即充值 ¥" + "${item.costPrice}"
            }
        }

        //支付宝支付
        rlAliPay.singleClick {
            rlAliPay.background = context.resources.getDrawable(R.drawable.bg_pay_select)
            rlWxPay.background = context.resources.getDrawable(R.drawable.bg_pay_default)
            payType = 2
        }
        //微信支付
        rlWxPay.singleClick {
            rlAliPay.background = context.resources.getDrawable(R.drawable.bg_pay_default)
            rlWxPay.background = context.resources.getDrawable(R.drawable.bg_pay_select)
            payType = 1
        }
        tvSubmit.singleClick {
            gotoPay()
        }
        // Server item i therefore lands at adapter position i+1.
        this@YjzqRechargePop.dataList.addAll(list)
        adapter = YjzqRechargeAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position > 0) {
                for (item in dataList) {
                    item.isDefault = "N"
                }
                dataList[position].isDefault = "Y"
                adapter.notifyDataSetChanged()
                rechargeConfigId = dataList[position].rechargeConfigId
                tvSubmit.text = "立即充值 ¥" + "${dataList[position].costPrice}"
            } else {
                XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(UpVipPop(context)).show()
            }
        }
        // The adapter is given the same list instance that the click handler mutates.
        adapter.submitList(this@YjzqRechargePop.dataList)
        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.adapter = adapter
    }

    /**
     * 支付入口
     */
    fun gotoPay() {
        // Any payType other than 1 takes the Alipay branch.
        when (payType) {
            1 -> {//微信支付
                toWxPay()
            }
            else -> {//支付宝支付
                toAliPay()
            }
        }
    }

    /**
     * 支付宝
     */
    fun toAliPay() {
        scopeNetLife {
            // The WeChat request sends the same body. The response body is passed to AlipayUtil
            // with this popup as the callback, so the outcome arrives in payResultCallBack.
            val result = Post<AliPayModel>("/member/app/recharge/rechargeVipByZFB") {
                json(
                    "rechargeConfigId" to rechargeConfigId,
                    "isCycle" to "0",
                    "clientChannel" to "3"
                )
            }.await()
            tradeNo = result.tradeNo.toString()
            AlipayUtil().instance.pay(activity, result.body, this@YjzqRechargePop)
        }
    }

    /**
     * 微信
     */
    fun toWxPay() {
        scopeNetLife {
            val payModel = Post<WxPayModel>("/member/app/recharge/rechargeVipByWx") {
                json(
                    "rechargeConfigId" to rechargeConfigId,
                    "isCycle" to "0",
                    "clientChannel" to "3"
                )
            }.await()
            // The server's resultData is handed to the helper as JSON. Callbacks report the
            // outcome asynchronously.
            val api = WxPayHelper.getInstance(context, "YOUR_WX_APP_ID")
            api.pay(payModel.resultData.toJson(), object : WxPayHelper.PayCallback {
                override fun onSuccess() {
                    tradeNo = payModel.resultData?.tradeNo
                    getOrderStatus()
                }

                override fun onError(code: Int) {
                    // Code 1 produces the message that the app is not installed, and every other
                    // code produces a generic failure.
                    if (code == 1) {
                        ToastUtil.show("您还未安装微信，请先安装微信")
                    } else {
                        ToastUtil.show("支付失败")
                    }
                }

                override fun onCancel() {
                    ToastUtil.show("支付取消")
                }
            })
        }
    }

    /**
     * 支付结果回调
     */
    override fun payResultCallBack(result: PayResult?) {
        if (result != null) {
            val resultInfo: String = result.result
            val resultStatus: String = result.resultStatus
            // Only "9000" goes on to the server-side check. A null result does nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功
                getOrderStatus()
            } else {
                TextUtils.equals(resultStatus, "8000")
                ToastUtil.show("支付失败")
            }
        }
    }

    var isPaySuccess = false

    /**
     * 查询支付结果
     */
    fun getOrderStatus() {
        scopeNetLife {
            val payOrder =
                Get<PayOrderStatusModel>(
                    "/member/app/recharge/findByTradeNo"
                ) { param("tradeNo", tradeNo) }.await()
            // Only payStatus 2 counts as paid. Any other value shows a failure toast and leaves
            // the popup open.
            if (payOrder.payStatus == 2) {
                // This must be set before dismiss() so that onDismiss skips the follow-up popup.
                isPaySuccess = true
                dismiss()
                val statisticsData = HashMap<String, String>()
                statisticsData["nickname"] = "${CacheUtil.user?.nickname}"
                statisticsData["userId"] = "${CacheUtil.user?.id}"
                // A null payAmount is reported as 0, for example null becomes 0L.
                OpenInstall.reportEffectPoint("recharge", (payOrder.payAmount ?: 0).toLong(), statisticsData)

                EventBus2.post(BusEvent(10001))
                ToastUtil.show("支付成功")
            } else {
                ToastUtil.show("支付失败")
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    /**
     * The PayPop success path runs goPaySuccess first and then closes this popup.
     */
    override fun paySuccess() {
        goPaySuccess.invoke()
        dismiss()
    }

}
