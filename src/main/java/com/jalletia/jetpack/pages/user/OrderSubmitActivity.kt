/*
 * Confirms the redemption of a goods item for points, filling the screen from a GoodsDetailModel
 * passed in the intent by start. For virtualType 1 no account is needed; any other type shows an
 * account field that must be non-empty. Tapping the buy button only opens OrderBuySubmitTipsPop;
 * the order is actually submitted when receiveEvent gets a BusEvent with code 10118. The result
 * comes back through viewModel.orderSubmit, whose observer posts event 10119 and closes the
 * screen.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityOrdersubmitBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.GoodsDetailModel
import com.jalletia.jetpack.vm.OrderViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class OrderSubmitActivity : BaseVBActivity<ActivityOrdersubmitBinding, OrderViewModel>() {

    /**
     * Read again in receiveEvent, so it has to be assigned in initView before event 10118 can
     * submit anything.
     */
    var data: GoodsDetailModel? = null


    override fun initView(savedInstanceState: Bundle?) {

        // The key must match the one start writes.
        data = intent.getSerializableExtra("intent_goods_detail") as GoodsDetailModel

        viewBinding?.let { bind ->
            StatusBarUtil.setTitleBar(this, bind.title)
            bind.title.setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(view: View?) {
                    finishAfterTransition()
                }
                override fun onRightClick(view: View?) {}
                override fun onTitleClick(view: View?) {}
            })


            data?.let {
                bind.ivBg.setImageUrl(Constans.ALIYUN_BUCKET_URL + it.mainImgUrl)
                bind.tvTitle.text = it.commodityName
                bind.tvJf.text = "${it.commodityExchangeIntegral}积分"
                bind.tvXhjf.setText(it.commodityExchangeIntegral)
                bind.tvGuige.text = it.commodityUnit
                bind.tvPrice.text = "¥${it.commoditySalePrice}"
                bind.tvService.text = it.serviceTitle
                bind.etAccount.hint = it.commodityRechargeTip


                Logger.i("卡类型${it.virtualType}")
                // Hiding the account field for type 1 goes together with receiveEvent, which
                // submits type 1 orders without an account.
                if (it.virtualType == 1) {
                    bind.tvAccount.visibility = View.GONE
                    bind.etAccount.visibility = View.GONE
                    bind.tvBuy.text = "立即兑换"
                }else {
                    bind.tvAccount.visibility = View.VISIBLE
                    bind.etAccount.visibility = View.VISIBLE
                    bind.etAccount.hint = it.commodityRechargeTip
                    bind.tvBuy.text = "输入账号 完成充值"
                }



                // The observer is tied to this activity's lifecycle. On each result it posts event
                // 10119 for other listeners. Type 1 then opens JfdhSuccessActivity with the order
                // number before finishing; other types just finish.
                viewModel.orderSubmit.observe(this, Observer { order ->
                    ToastUtil.show("充值成功")
                    EventBus2.post(BusEvent(10119))

                    if(it.virtualType == 1) {
                        JfdhSuccessActivity.start(this, order.orderNo.toString())
                        finish()
                    }else {
                        finish()
                    }


                })




                // Inside this lambda, it is still the goods model captured by data?.let; the click
                // argument is ignored.
                bind.tvBuy.singleClick { _ ->

                    when (it.virtualType){
                        1 -> {
                            XPopup.Builder(this).asCustom(OrderBuySubmitTipsPop(
                                    this,
                                    1
                            )).show()
                        }
                        else -> {
                            // Trimming makes whitespace-only input count as empty. In that case
                            // the recharge tip is shown as a toast instead of opening the popup.
                            val account = bind.etAccount.text.toString().trim()

                            if (account.isEmpty()) {
                                ToastUtil.show(it.commodityRechargeTip)
                            }else {
                                XPopup.Builder(this).asCustom(OrderBuySubmitTipsPop(
                                        this,
                                        2,
                                        account
                                )).show()
                            }

                        }
                    }

                }


            }
        }

    }



    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)

        event?.let {
            when(it.code){
                10118 -> {
                    data?.let {
                        if(it.virtualType == 1) {
                            // commodityId falls back to 0 when it is null.
                            viewModel.submitOrder(data?.commodityId ?: 0)
                        }else {
                            // The account is read from etAccount again at confirmation time, not
                            // taken from the value handed to the popup, so edits made while the
                            // popup is open are what get submitted.
                            viewModel.submitOrder(data?.commodityId ?: 0,
                                    viewBinding?.etAccount?.text.toString().trim())
                        }

                    }

                }
            }
        }
    }


    companion object {
        /**
         * The goods detail travels as a Serializable extra, matching the getSerializableExtra read
         * in initView.
         */
        fun start(context: Context, goodsDetail: GoodsDetailModel) {
            val intent = Intent(context, OrderSubmitActivity::class.java)
            intent.putExtra("intent_goods_detail", goodsDetail)
            context.startActivity(intent)
        }
    }


    /**
     * Null until the base class has created the binding.
     */
    override fun layoutView(): View? = viewBinding?.root
}
