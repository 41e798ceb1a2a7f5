/*
 * Shows a VIP purchase popup: it loads recharge plans from the server into a three-column grid and
 * lets the user pick a plan, a payment method (WeChat or Alipay) and whether renewal is
 * continuous, then starts the payment. The plan list, selectVip, payType, isLianxu and isCyle are
 * shared state. The click handlers, the event-bus subscriber and the payment requests all read and
 * write it. Payment starts in gotoPay, which the bus subscriber calls. Alipay results come back
 * through payResultCallBack, which confirms the order with the server by tradeNo before the cached
 * user is marked VIP.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.AliPayModel
import com.jalletia.jetpack.model.PayOrderStatusModel
import com.jalletia.jetpack.model.VipRechargeModel
import com.jalletia.jetpack.model.WxPayModel
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.pages.home.UpVipAdapter
import com.jalletia.jetpack.pages.home.UpVipVpAdapter
import com.jalletia.jetpack.util.AlipayUtil
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.PayResult
import com.jalletia.jetpack.util.RxTextTool
import com.jalletia.jetpack.util.util.toJson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import unnamed.WxPayHelper

class UpVipPop(context: Context) : BasePopupView(context), View.OnClickListener,
    AlipayUtil.AlipayCallBack {
    /**
     * Plan sent with the payment requests. It is set when the list loads, to the last item marked
     * "Y", and on each grid tap. Until then it is null, so vipType is sent as null.
     */
    var selectVip: VipRechargeModel? = null
    lateinit var ivClose: ImageView
    lateinit var ivCheck: ImageView
    lateinit var tvSubmit: TextView
    lateinit var rlCheck: RelativeLayout
    lateinit var vipAdapter: UpVipAdapter

    lateinit var tvOne: TextView
    lateinit var tvTwo: TextView

    lateinit var tvLeft: TextView
    lateinit var tvMiddle: TextView
    lateinit var tvRight: TextView
    /**
     * Agreement checkbox state. rlCheck toggles it and bus event 10066 forces it to true.
     */
    var isCheck = false
    lateinit var tvProvice: TextView
    lateinit var vp2: BannerViewPager<String>
    lateinit var indicatorView: IndicatorView
    lateinit var rlWxPay: RelativeLayout
    lateinit var rlAliPay: RelativeLayout
    lateinit var rvList: RecyclerView
    /**
     * Continuous-renewal flag. It starts true and changes only through the switch while Alipay is
     * selected. It decides which agreements and which hint texts are shown.
     */
    var isLianxu = true
    var isWxLianxu = false

    var vipList = ArrayList<VipRechargeModel>()

    var payType = 2 /// 1 为微信 2 为支付宝
    lateinit var tvTips: TextView

    lateinit var scVip: SwitchCompat
    /**
     * Order number of the latest Alipay order. It is set only in toAliPay and is what
     * getOrderStatus queries.
     */
    var tradeNo: String? = ""
    /**
     * Discount text of the selected plan, copied in setShowPigTips.
     */
    var baifenBiYh: String? = ""
    /**
     * Scales and fades in from the centre, using the popup's own animation duration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    /**
     * Sent as isCyle with both payment requests. It starts at 0 and is set to 1 only by bus event
     * 10066; nothing in this class resets it.
     */
    var isCyle = 0

    /**
     * Any payType other than 1 goes to Alipay.
     */
    fun gotoPay() {
        if (payType == 1) {
            toWxPay()
        } else {
            toAliPay()
        }
    }

    /**
     * Only the close icon is handled here; other views passed in do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getInnerLayoutId(): Int = R.layout.pop_viprecharge

    /**
     * Views must be bound before the listeners, the adapter and the network request below use
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDismiss, so bus events stop reaching this popup once it
        // closes.
        EventBus2.register(this)
        tvLeft = findViewById(R.id.tv_left)
        tvMiddle = findViewById(R.id.tv_middle)
        tvRight = findViewById(R.id.tv_right)
        rlCheck = findViewById(R.id.rl_check)
        ivClose = findViewById(R.id.iv_close)
        ivCheck = findViewById(R.id.iv_check)
        tvOne = findViewById(R.id.tv_one)
        tvTwo = findViewById(R.id.tv_two)
        ivClose.setOnClickListener(this)
        tvProvice = findViewById(R.id.tv_provice)
        indicatorView = findViewById(R.id.indicator_view)
        rlWxPay = findViewById(R.id.rl_wxpay)
        rlAliPay = findViewById(R.id.rl_alipay)
        vp2 = findViewById(R.id.vp2)
        rvList = findViewById(R.id.rv_list)
        vipAdapter = UpVipAdapter()
        // The grid has three columns, and setShowPigTips has hint views only for positions 0 to 2,
        // matching the first row.
        rvList.layoutManager = GridLayoutManager(context, 3)
        tvTips = findViewById(R.id.tv_tips)
        scVip = findViewById(R.id.sc_vip)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener(UpVipPopPayClickListener(tvSubmit, 800, this))
        rlCheck.setOnClickListener {
            if (isCheck) {
                isCheck = false
                ivCheck.setImageResource(R.mipmap.icon_preview_default)
            } else {
                isCheck = true
                ivCheck.setImageResource(R.mipmap.icon_preview_select)
            }
        }
        vipAdapter.run {
            // The adapter gets vipList while it is still empty. requestVipList later fills this
            // same list and calls notifyDataSetChanged.
            submitList(vipList)
            rvList.adapter = this
        }
        // Starts with the continuous-mode agreement text because isLianxu starts true.
        setPriveceTips(isLianxu)
        // Clearing every flag before marking the tapped item leaves exactly one item "Y", which is
        // what setShowPigTips looks for.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            for (model in vipList) {
                model.isDefault = "N"
            }
            vipList[position].isDefault = "Y"
            selectVip = vipList[position]
            setShowPigTips()
            adapter.notifyDataSetChanged()
        }
        // Without LinkMovementMethod, taps on the ClickableSpan links in tvProvice would not fire.
        tvProvice.setMovementMethod(LinkMovementMethod.getInstance());
        // isLianxu follows the switch only while payType is 2. The loop then copies the current
        // isLianxu into every item's isContinue, and the agreements and hints are redrawn from it.
        scVip.setOnCheckedChangeListener { compoundButton, b ->
            if (payType == 2) {
                isLianxu = b
            }

            for (model in vipList) {
                model.isContinue = isLianxu
            }
            vipAdapter.notifyDataSetChanged()
            setPriveceTips(isLianxu)
            setShowPigTips()

        }

        // Eight entries, so the banner shows eight pages built by UpVipVpAdapter from these
        // strings.
        val mList = mutableListOf<String>(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8"
        )
        vp2.run {
            setAdapter(UpVipVpAdapter()).setAutoPlay(true).setIndicatorView(indicatorView)
                .setPageStyle(8).setIndicatorSlideMode(2).create(mList)
        }


        // Runs last because its response handler touches rlAliPay, rlWxPay, tvTips and the
        // adapter.
        requestVipList()
    }


    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    /**
     * Runs on the main thread. 10067 pays with the current choices. 10066 first ticks the
     * agreement and the switch and sets isCyle to 1, then pays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(ev: BusEvent?) {
        ev?.let {
            when (it.code) {
                10067 -> {
                    gotoPay()
                }
                10066 -> {
                    isCheck = true
                    // Setting isChecked runs the switch listener synchronously when the state
                    // changes, so items and hints update before the payment request starts.
                    scVip.isChecked = true
                    isCyle = 1
                    ivCheck.setImageResource(R.mipmap.icon_preview_select)
                    gotoPay()
                }
            }
        }
    }

    /**
     * 设置服务协议
     */
    fun setPriveceTips(isLianxu: Boolean) {
        // In continuous mode tvOne, tvTwo and ivCheck are shown along with three links: privacy,
        // service terms and auto-renew. Each span opens a page under AppConfig.webHost and is
        // painted color_8f by updateDrawState.
        if (isLianxu) {
            tvOne.setVisibility(View.VISIBLE)
            tvTwo.setVisibility(View.VISIBLE)
            ivCheck.setVisibility(View.VISIBLE)

            RxTextTool.getBuilder("购买即表示同意", context).append("《隐私政策》").setUnderline(false)
                .setQuoteColor(context.resources.getColor(R.color.transparent)).setClickSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CommonWebViewActivity.start(
                                context,
                                "${AppConfig.webHost}/doc/code/PRIVACY_AGREEMENT"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setColor(context.resources.getColor(R.color.color_8f))
                        }
                    }).append("《服务条款》").setUnderline(false).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.start(
                        context,
                        "${AppConfig.webHost}/doc/code/VALUE_SERVICE_AGREEMENT"
                    )

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(context.resources.getColor(R.color.color_8f))
                }
            }).append("《自动续费服务协议》").setUnderline(false)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CommonWebViewActivity.start(
                            context,
                            "${AppConfig.webHost}/doc/code/AUTO_RENEW_AGREEMENT"
                        )

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.setColor(context.resources.getColor(R.color.color_8f))
                    }
                }).into(tvProvice)
        } else {//非连续包时的服务协议
            // Hides the checkbox and the two texts, and builds only the service-terms link.
            tvOne.setVisibility(View.GONE)
            tvTwo.setVisibility(View.GONE)
            ivCheck.setVisibility(View.GONE)
            RxTextTool.getBuilder("购买即表示同意", context).append("《服务条款》").setUnderline(false)
                .setQuoteColor(context.resources.getColor(R.color.transparent)).setClickSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            CommonWebViewActivity.start(
                                context,
                                "${AppConfig.webHost}/doc/code/VALUE_SERVICE_AGREEMENT"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.setColor(context.resources.getColor(R.color.color_8f))
                        }
                    }).into(tvProvice)
        }

    }


    /**
     * Scans the whole list and acts on each item marked "Y". On an empty list, last is -1 and the
     * range 0..-1 runs no iterations. Example: if index 1 is selected and has vipType 2, tvTips
     * shows the monthly continuous label with its baifenbi. Only tvMiddle is then visible, showing
     * continuousDetailText when isLianxu is true and detailText otherwise, with null texts
     * becoming "".
     */
    fun setShowPigTips() {

        val last = vipList.size - 1

        for (i in 0..last) {
            val vip = vipList.get(i)
            if (vip.isDefault.equals("Y")) {
                // vipType 1 to 4 maps to the weekly, monthly, quarterly and yearly labels. Any
                // other value leaves tvTips and baifenBiYh unchanged.
                when (vipList.get(i).vipType) {
                    1 -> {
                        tvTips.setText("连续包周  (优惠${vip.baifenbi})")
                        baifenBiYh = vip.baifenbi
                    }
                    2 -> {
                        tvTips.setText("连续包月  (优惠${vip.baifenbi})")
                        baifenBiYh = vip.baifenbi

                    }
                    3 -> {
                        tvTips.setText("连续包季  (优惠${vip.baifenbi})")
                        baifenBiYh = vip.baifenbi

                    }
                    4 -> {
                        tvTips.setText("连续包年  (优惠${vip.baifenbi})")
                        baifenBiYh = vip.baifenbi

                    }
                }
                vip.continuousPrice
                // A selected item at index 3 or beyond updates tvTips but leaves the three hint
                // views as they were.
                when (i) {
                    0 -> {
                        tvLeft.visibility = View.VISIBLE
                        tvMiddle.visibility = View.GONE
                        tvRight.visibility = View.GONE
                        val str = getHintString(
                            vip.continuousDetailText ?: "", vip.detailText ?: ""
                        )
                        tvLeft.text = str
                    }
                    1 -> {
                        tvLeft.visibility = View.GONE
                        tvMiddle.visibility = View.VISIBLE
                        tvRight.visibility = View.GONE

                        val str = getHintString(
                            vip.continuousDetailText ?: "", vip.detailText ?: ""
                        )
                        tvMiddle.text = str
                    }
                    2 -> {
                        tvLeft.visibility = View.GONE
                        tvMiddle.visibility = View.GONE
                        tvRight.visibility = View.VISIBLE

                        val str = getHintString(
                            vip.continuousDetailText ?: "", vip.detailText ?: ""
                        )
                        tvRight.text = str

                    }
                }
            }
        }
    }

    /**
     * Picks the continuous text while isLianxu is true and the one-off text otherwise.
     */
    private fun getHintString(oneTips: String, twoTips: String): String {
        return if (isLianxu) oneTips else twoTips
    }


    /**
     * Alipay result handler, reached because toAliPay passes this popup as the callback. A null
     * result is ignored. Only status "9000" leads to the server check; every other status, 8000
     * included, shows the same failure toast.
     */
    override fun payResultCallBack(payResult: PayResult?) {
        payResult?.let {
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            Logger.i("resultinfo" + resultInfo)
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


    // 请求支付的状态

    fun getOrderStatus() {
        // Runs in scopeNetLife and queries the order by the tradeNo stored in toAliPay. payStatus
        // 2 closes the popup, replaces the cached user with a copy whose memberType is "VIP",
        // posts BusEvent(10023) and shows success. Any other status shows the failure toast.
        scopeNetLife {
            val data = Get<PayOrderStatusModel>("/member/app/recharge/findByTradeNo") {
                param("tradeNo", tradeNo)
            }.await()
            if (data.payStatus == 2) {
                dismiss()

                val user = CacheUtil.user!!
                CacheUtil.user = user.copy(memberType = "VIP")
                EventBus2.post(BusEvent(10023))
                ToastUtil.show("支付成功")
            } else {
                ToastUtil.show("支付失败")
            }
        }

    }

    fun requestVipList() {
        scopeNetLife {
            val data = Post<List<VipRechargeModel>>("/member/app/recharge/getRechargeVipVoList/1") {
            }.await()
            // These handlers are attached inside the coroutine after the response arrives, so the
            // pay-method rows get them only once the plan list has loaded. Each tap sets payType
            // and swaps the backgrounds so the chosen row uses background_selector.
            rlAliPay.singleClick {
                payType = 2
                rlAliPay.setBackgroundResource(R.drawable.background_selector)
                rlWxPay.setBackgroundResource(R.drawable.background__no_selector)
            }

            rlWxPay.singleClick {
                payType = 1
                rlWxPay.setBackgroundResource(R.drawable.background_selector)
                rlAliPay.setBackgroundResource(R.drawable.background__no_selector)
            }
            // Appends to the existing list; this request is made only from onCreate.
            vipList.addAll(data)

            for (vip in vipList) {
                if (vip.isDefault.equals("Y")) {
                    selectVip = vip
                }
                // 计算差值，再使用辅助函数获取商
                val difference = "${NumUtil.getCha(vip.costPrice, vip.continuousPrice)}"
                // The helper results are turned into strings and chained. The first result and
                // costPrice feed getShang, and that result feeds getBaifenBi. The final text is
                // stored as baifenbi, which setShowPigTips prints.
                val costPrice = vip.costPrice
                val res = "${NumUtil.getShang(difference, costPrice)}"

                vip.baifenbi = (NumUtil.getBaifenBi("$res"))
            }
            // With baifenbi filled in, the tips and the grid can be redrawn.
            setShowPigTips()
            vipAdapter.notifyDataSetChanged()

        }


    }

    /**
     * 微信支付
     */
    fun toWxPay() {
        // Sends the selected vipType and isCyle. The response's resultData is serialized to JSON
        // and handed to WxPayHelper with a callback that holds this popup and the response.
        // tradeNo is not set on this path. Request errors are caught and shown as a toast.
        scopeNetLife {
            val data = Post<WxPayModel>("/member/app/recharge/rechargeVipByWx") {
                param("vipType", selectVip?.vipType)
                param("isCyle", isCyle)
            }.await()
            WxPayHelper.getInstance(context, "YOUR_WECHAT_APP_ID")
                .pay(data.resultData.toJson(), UpVipPopWxPayCallback(this@UpVipPop, data))
        }.catch { ToastUtil.show("请求失败") }
    }

    /**
     * 支付宝支付
     */
    fun toAliPay() {
        // Stores tradeNo before launching Alipay so getOrderStatus can query it once
        // payResultCallBack reports "9000". The template turns the value into text.
        scopeNetLife {
            val data = Post<AliPayModel>("/member/app/recharge/rechargeVipByZFB") {
                param("vipType", selectVip?.vipType)
                param("isCyle", isCyle)
            }.await()
            tradeNo = "${data.tradeNo}"
            val aliPay = AlipayUtil().instance
            aliPay.pay(activity, data.body, this@UpVipPop)
        }.catch { ToastUtil.show("请求失败") }
    }
}
