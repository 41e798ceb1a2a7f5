/*
 * Bottom sheet that offers two ways to redeem an amount, each of which leads on to a
 * WithDrawInputPop. It registers with EventBus2 in onCreate and unregisters in onDismiss, so it
 * hears BusEvent posts only while shown and closes itself on a success code. The second option
 * first checks the Alipay binding and then real-name status before going further.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.AuthActivity
import com.jalletia.jetpack.util.CacheUtil
import org.greenrobot.eventbus.Subscribe
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * If withDrawRmb is left at its default "", the second label reads "可兑换人民币" with no amount.
 */
class IncomExchangePop(context: Context, var withdrawMoney: String, var withDrawRmb: String = "",var withDrawType:Int) :

    BottomPopupView(context), View.OnClickListener {

    lateinit var tvCancel: TextView
    lateinit var tvKeDuiHuan: TextView
    lateinit var tvZfb: TextView

    lateinit var llKeDuihuan: LinearLayout
    lateinit var llZfb: LinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.pop_incomexchange
    }

    override fun onCreate() {
        super.onCreate()
        EventBus2.register(this)

        tvCancel = findViewById(R.id.tv_cancel)
        tvKeDuiHuan = findViewById(R.id.tv_keduihuan)
        tvZfb = findViewById(R.id.tv_zfb)

        tvKeDuiHuan.text = "可兑换${withdrawMoney}小猪币"
        tvZfb.text = "可兑换${withDrawRmb}人民币"

        llKeDuihuan = findViewById(R.id.ll_keduihuan)
        llZfb = findViewById(R.id.ll_zfb)

        llKeDuihuan.singleClick {
            // This sheet closes before the input popup opens, which gets withdrawMoney and mode 1.
            dismiss()
            XPopup.Builder(context)
                .asCustom(WithDrawInputPop(context,withdrawMoney,withDrawType,1))
                .show()
        }

        llZfb.singleClick {

            // When not bound, the tips popup opens on top and this sheet stays open.
            if (!SPBase.INSTANCE.isBindAliPay()){
                XPopup.Builder(context)
                    .asCustom(BindAlipayTipsPop(context))
                    .show()
                return@singleClick
            }
            val user = CacheUtil.user

            // A null CacheUtil.user gives null, and null.equals("Y") is false, so the user is
            // treated as unverified and sent to AuthActivity.
            if (!user?.isRealNameAuthentication.equals("Y")){
                ToastUtil.show("您还未实名，请先实名")
                AuthActivity.start(context)
            }else{
                dismiss()
                // This path passes withDrawRmb and mode 2, unlike the first option.
                XPopup.Builder(context)
                    .asCustom(WithDrawInputPop(context,withDrawRmb,withDrawType,2))
                    .show()
            }
        }


        tvCancel.singleClick {
            dismiss()
        }


    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {

            }

            R.id.ll_keduihuan -> {
            }

        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in onCreate, so a reopened sheet registers again without a
        // duplicate.
        EventBus2.unregister(this)
    }
    @Subscribe
    fun onWithDrawSuccessEvent(event: BusEvent?) {
        // 10004: withdrawal succeeded
        if (event?.code == 10004){
            dismiss()
        }
    }
}
