/*
 * Runs the bottom popup that charges the user to unlock a video. onCreate binds the views, shows
 * the video's price, puts one fixed entry at the head of the recharge list and fetches the
 * server's recharge options. The submit button sends an order request through WeChat Pay or
 * Alipay, chosen by payType, and the order uses the selected rechargeConfigId. When the payment
 * SDK reports success, getOrderStatus asks the server to confirm the payment by tradeNo.
 * isPaySuccess is set by that confirmation or by paySuccess, and onDismiss reads it to decide
 * whether to open a follow-up CommonChargePop.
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
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.AliPayModel
import com.jalletia.jetpack.model.PayOrderStatusModel
import com.jalletia.jetpack.model.RechargeModel
import com.jalletia.jetpack.model.VideoListModel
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
import unnamed.WxPayHelper
import com.lxj.xpopup.XPopup

/**
 * The constructor's price and title are copied into nullable properties. goPaySuccess runs only
 * from paySuccess, not when getOrderStatus confirms a payment.
 */
class VideoPayPop(
    context: Context,
    var videoListModel: VideoListModel?,
    private val unlockAll: Boolean,
    price: String = "",
    title: String = "",
    var goPaySuccess: () -> Unit
) : BottomPopupView(context), View.OnClickListener, PayPop.OnPayPopSuccessListener,
    AlipayUtil.AlipayCallBack {

    lateinit var ivClose: ImageView
    lateinit var mTvMoney: TextView
    lateinit var mTvMoneyInfo: TextView
    lateinit var rvList: RecyclerView
    lateinit var adapter: YjzqRechargeAdapter
    lateinit var lllookVip: LinearLayout
    lateinit var llVideo: LinearLayout
    lateinit var tvSubmit: TextView
    lateinit var tvCz: TextView
    lateinit var rlWxPay: RelativeLayout
    lateinit var rlAliPay: RelativeLayout
    /**
     * onDismiss compares this with 3 and 2. With the default of 4, dismissing without a successful
     * payment opens CommonChargePop with a false flag.
     */
    var rechargeType = 4
    /**
     * Both order requests send this value. It is set from the server's default entry or from the
     * tapped grid item, and stays 0 if neither has happened.
     */
    var rechargeConfigId: Int? = 0
    var dataList: ArrayList<RechargeModel> = arrayListOf()
    /**
     * Stays 1 (WeChat) unless the Alipay row is tapped.
     */
    var payType = 1//1:wx 2:ali
    /**
     * The Alipay path fills this from the order response, and the WeChat path fills it in its
     * success callback. getOrderStatus sends it as the query parameter.
     */
    var tradeNo: String? = ""
    var isPaySuccess = false
    var price: String? = price
    var title: String? = title

    init {
        this.rechargeType = rechargeType
    }

    /**
     * When unlockAll is true the amount shows totalPrice, otherwise the per-video price. A null
     * videoListModel leaves the amount text empty.
     */
    private fun switchLayout() {
        tvCz.visibility = View.VISIBLE
        llVideo.visibility = View.VISIBLE
        mTvMoney.text = if (unlockAll) {
            videoListModel?.totalPrice
        } else {
            videoListModel?.price
        }
        mTvMoneyInfo.text = price
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    /**
     * The views must be bound before switchLayout and requestRechargeList run, because both write
     * to these lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        mTvMoney = findViewById(R.id.mTvMoney)
        mTvMoneyInfo = findViewById(R.id.mTvMoneyInfo)
        rvList = findViewById(R.id.rv_list)
        lllookVip = findViewById(R.id.ll_lookvip)
        lllookVip.singleClick {
            VipEquityActivity.start(context)
        }
        llVideo = findViewById(R.id.ll_video)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCz = findViewById(R.id.tv_cz)
        rlWxPay = findViewById(R.id.rl_wxpay)
        rlAliPay = findViewById(R.id.rl_alipay)
        if (!title.isNullOrEmpty()) {
            tvCz.text = title
        }
        switchLayout()
        // This fixed entry takes index 0, so the server items start at index 1. The item click
        // handler treats position 0 as a request to open UpVipPop.
        dataList.add(RechargeModel("0", 1, "y", 0, "1"))
        requestRechargeList()

    }

    /**
     * This runs on every dismissal, including the close button and the dismiss after a successful
     * payment. Setting isPaySuccess before dismiss() is what stops the follow-up popup from
     * opening.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (rechargeType == 3 || isPaySuccess) {

        } else {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(CommonChargePop(context, rechargeType == 2))
                .show()
        }
    }

    /**
     * Only resultStatus "9000" leads to server confirmation. Every other status shows the same
     * failure toast, and a null result does nothing.
     */
    override fun payResultCallBack(result: PayResult?) {
        result?.run {
            val resultInfo = result.result
            val resultStatus = result.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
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

    /**
     * The flag is set before dismiss() so that onDismiss sees it and skips CommonChargePop.
     */
    override fun paySuccess() {
        isPaySuccess = true
        goPaySuccess()
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_video_pay
    }

    /**
     * The server's answer decides the outcome. payStatus 2 counts as paid, and any other value
     * shows the failure toast.
     */
    fun getOrderStatus() {
        scopeNetLife {
            val result = Get<PayOrderStatusModel>("/member/app/recharge/findByTradeNo") {
                param("tradeNo", tradeNo)
            }.await()

            when (result.payStatus) {
                2 -> {
                    isPaySuccess = true
                    dismiss()
                    var map = HashMap<String, String>()
                    map["nickname"] = CacheUtil.user?.nickname.toString()
                    map["userId"] = CacheUtil.user?.id.toString()
                    // A null payAmount is reported as 0. A null cached user gives the string
                    // "null" for both nickname and userId, because Kotlin's nullable toString
                    // returns that string.
                    OpenInstall.reportEffectPoint(
                        "recharge",
                        (result.payAmount ?: 0).toLong(),
                        map
                    )
                    EventBus2.post(BusEvent(10001))

                    ToastUtil.show("支付成功")
                }
                else -> {
                    ToastUtil.show("支付失败")
                }
            }
        }
    }

    /**
     * When an item's isDefault is "Y", that item sets rechargeConfigId and the submit label, and
     * if several items have "Y" the last one wins. For every other item the two pay-row click
     * listeners are attached again, and each new attachment replaces the last. The submit button
     * gets its click handler only here, so gotoPay can be reached only after a default item has
     * arrived.
     */
    fun requestRechargeList(): AndroidScope = scopeNetLife {
        val result = Post<List<RechargeModel>>("/member/app/recharge/getRechargeCoinVoList/1").await()

        result.forEach {
            if (it.isDefault.equals("Y")) {
                rechargeConfigId = it.rechargeConfigId
                tvSubmit.singleClick {
                    gotoPay()
                }
                tvSubmit.text =
                    "立即充值 ¥" + it.costPrice
            } else {
                rlAliPay.singleClick {
                    rlAliPay.background = context.resources.getDrawable(R.drawable.bg_pay_select)
                    rlWxPay.background = context.resources.getDrawable(R.drawable.bg_pay_default)
                    payType = 2
                }
                rlWxPay.singleClick {
                    rlAliPay.background = context.resources.getDrawable(R.drawable.bg_pay_default)
                    rlWxPay.background = context.resources.getDrawable(R.drawable.bg_pay_select)
                    payType = 1
                }
            }
        }
        // The server items go after the fixed entry, so adapter positions line up with dataList
        // indices.
        dataList.addAll(result)
        adapter = YjzqRechargeAdapter()
        // For a position above 0, all flags are cleared and the tapped item is marked, then the
        // whole grid is redrawn. For example, tapping position 2 selects dataList[2], the second
        // server item, and takes its id and cost price.
        adapter.setOnItemClickListener { mAdapter, _, position ->
            if (position > 0) {
                dataList.forEach {
                    it.isDefault = "N"
                }
                dataList[position].run {
                    isDefault = "Y"
                }
                mAdapter.notifyDataSetChanged()
                rechargeConfigId = dataList[position].rechargeConfigId
                tvSubmit.text = "立即充值 ¥" + dataList[position].costPrice
            } else {
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(UpVipPop(context))
                    .show()
            }
        }
        adapter.submitList(dataList)
        // Shows the options in a three-column grid.
        rvList.layoutManager = GridLayoutManager(context, 3)
        rvList.adapter = adapter
    }


    /**
     * A payType of 1 goes to WeChat, and any other value goes to Alipay.
     */
    fun gotoPay() {
        if (payType == 1) {
            toWxPay()
        } else {
            toAliPay()
        }
    }

    /**
     * tradeNo is stored before the Alipay SDK starts, so that payResultCallBack can pass it to
     * getOrderStatus.
     */
    fun toAliPay() {
        scopeNetLife {
            val result = Post<AliPayModel>("/member/app/recharge/rechargeVipByZFB") {
                json(
                    "rechargeConfigId" to rechargeConfigId,
                    "isCycle" to "0",
                    "clientChannel" to "3"
                )
            }.await()

            this@VideoPayPop.tradeNo = result.tradeNo.toString()
            AlipayUtil().instance.pay(activity, result.body, this@VideoPayPop)
        }
    }

    /**
     * The request body is the same as for Alipay. Here tradeNo comes from resultData and is set
     * only in onSuccess, just before confirmation.
     */
    fun toWxPay() {
        scopeNetLife {
            val result = Post<WxPayModel>("/member/app/recharge/rechargeVipByWx") {
                json(
                    "rechargeConfigId" to rechargeConfigId,
                    "isCycle" to "0",
                    "clientChannel" to "3"
                )
            }.await()

            result.run {
                val msgApi = WxPayHelper.getInstance(context, "YOUR_WECHAT_APP_ID")
                msgApi.pay(result.resultData.toJson(), object : WxPayHelper.PayCallback {
                    override fun onCancel() {
                        ToastUtil.show("支付取消")
                    }

                    override fun onError(i: Int) {
                        // Error code 1 shows the message asking the user to install WeChat. Any
                        // other code shows the generic failure toast.
                        if (i == 1) {
                            ToastUtil.show("您还未安装微信，请先安装微信")
                        } else {
                            ToastUtil.show("支付失败")
                        }
                    }

                    override fun onSuccess() {
                        tradeNo = result.resultData?.tradeNo
                        getOrderStatus()
                    }

                });
            }
        }
    }
}
