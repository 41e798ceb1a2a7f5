/*
 * Shows a centered popup with a withdrawal offer from the model and lets the user submit it.
 * onCreate binds the layout from getImplLayoutId, fills in the amounts and commission text, and
 * wires the clicks. The exchange button checks Alipay binding, then real-name verification, before
 * it calls submitWithDarw. submitWithDarw posts to one of two endpoints chosen by type. On success
 * it toasts, posts a BusEvent and dismisses; on failure it opens the Alipay binding screen or
 * shows a toast.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.databinding.PopIntegralToMoneyBinding
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import com.jalletia.jetpack.model.IntegralItemModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.user.AuthActivity
import com.jalletia.jetpack.pages.user.BindAliPayActivity
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * type picks the endpoint in submitWithDarw: 1 uses the union income path and any other value,
 * including the default 0, uses the integral record path. withdrawableFeeRmb is shown as given,
 * with no parsing.
 */
class IntegralToMoneyPop constructor(context: Context, val model: IntegralItemModel, val withdrawableFeeRmb: String, val type: Int = 0) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // bind works on popupImplView, which holds the layout from getImplLayoutId, so that layout
        // must contain every view used below.
        val mBinding: PopIntegralToMoneyBinding = PopIntegralToMoneyBinding.bind(popupImplView)

        mBinding.mIvClose.singleClick {
            dismiss()
        }

        mBinding.tvEdit.singleClick {
            BindAliPayActivity.start(context)
        }

        mBinding.mTvMaxMoney.text = "可提现金额¥${withdrawableFeeRmb}"
        mBinding.mTvExchangeMoney.text = "¥${model.withdrawPrice}"

        mBinding.tvSxf.text = model.commissionText

        mBinding.tvSxje.text = model.commissionDetailText

        mBinding.mTvExchange.singleClick {

            // Without a bound Alipay account, a tip popup opens and this popup stays open. A bound
            // but unverified user is sent to AuthActivity and this popup closes. The request is
            // sent only when both checks pass.
            if (!SPBase.INSTANCE.isBindAliPay()) {
                XPopup.Builder(context).asCustom(BindAlipayTipsPop(context)).show()
            } else {
                // A null user or flag makes equals return false, so that user is treated as
                // unverified.
                if (!CacheUtil.user?.isRealNameAuthentication.equals("Y")) {
                    ToastUtil.show("您还未实名，请先实名")
                    AuthActivity.start(context)
                    dismiss()
                    return@singleClick
                }
                submitWithDarw(type)
            }

        }
    }

    /**
     * Each branch dismisses only after a successful await, so a failed request leaves the popup
     * open to try again.
     */
    fun submitWithDarw(type: Int) {
        if (type == 1) {
            scopeNetLife {
                val bean = Post<NullParamBean>("/member/app/unionIncome/addWithdrawRecord") {
                    addParams("dictCode" to model.code)
                }.await()
                ToastUtil.show("发起提现成功")
                EventBus2.post(BusEvent(10004))
                dismiss()
            }.catch {
                // ResponseException feedback depends on its tag. Other failures show their message
                // as a toast.
                if (it is ResponseException) {
                    val tag = it.tag as String
                    // 12011: Alipay account has to be bound first
                    if(tag == "12011"){
                        BindAliPayActivity.start(context)
                    }else{
                        ToastUtil.show(it.message ?: "")
                    }
                } else {
                    ToastUtil.show(it.message ?: "发起提现失败")
                }
            }
        } else {
            scopeNetLife {
                // This branch adds fixed exchangeType and withdrawType values of 2, while type 1
                // sends only dictCode.
                val bean: NullParamBean = Post<NullParamBean>("/member/app/userIntegralRecord/addWithdrawRecord") {
                    addParams(
                        "exchangeType" to 2,
                        "withdrawType" to 2,
                        "dictCode" to model.code
                    )
                }.await()
                ToastUtil.show("发起提现成功")
                EventBus2.post(BusEvent(10004))
                dismiss()
            }.catch {
                // Handled the same way as the type 1 branch: a ResponseException without a message
                // shows an empty toast.
                if (it is ResponseException) {
                    val tag = it.tag as String
                    // 12011: Alipay account has to be bound first
                    if(tag == "12011"){
                        BindAliPayActivity.start(context)
                    }else{
                        ToastUtil.show(it.message ?: "")
                    }
                } else {
                    ToastUtil.show(it.message ?: "发起提现失败")
                }
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_integral_to_money
    }

}
