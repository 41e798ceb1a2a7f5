/*
 * Shows one order's details, looked up by an order number passed in the launching intent. start
 * stores the number under intent_ordereno, and initView reads it and asks OrderViewModel to load
 * that order. initView then observes orderDetailModel and fills the image, number, name, time and
 * card secret from each model that arrives. The order status picks the action button's label and
 * background, and only status 1 makes the button copy the card secret.
 */
package com.jalletia.jetpack.pages.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ActivityOrderdetailBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.vm.OrderViewModel
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class OrderDetailActivity :BaseVBActivity<ActivityOrderdetailBinding,OrderViewModel>() {


    companion object{

        fun start(context: Context,orderNo:String){
            val intent=Intent(context,OrderDetailActivity::class.java)
            intent.putExtra("intent_ordereno",orderNo)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Null when the activity was launched without that extra; toString below then passes the
        // text "null" as the order number.
        val orderno=intent.getStringExtra("intent_ordereno")

        // Must be assigned before any copy click runs, because the click handler reads this
        // lateinit field.
        clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        viewBinding?.let {

            StatusBarUtil.setTitleBar(this, it.title)
            it.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(tv: View?) {
                }
                override fun onRightClick(iv: View?) {
                }
                override fun onLeftClick(iv: View?) {
                    finishAfterTransition()
                }
            })

            viewModel.getOrderDetail(orderno.toString())

            // Runs for every model emitted, rewriting all the views each time.
            viewModel.orderDetailModel.observe(this) { model->
                    it.ivBg.setImageUrl(Constans.ALIYUN_BUCKET_URL+model.commodityImg)
                    it.tvOrderno.text=model.orderNo
                    it.tvTitle.text=model.commodityName
                    it.tvTime.text=model.orderTime
                    it.tvKm.text="卡密："+model.cardPwd

                    Logger.i("订单状态"+model.orderStatus)//1待使用 0待处理 2兑换失败 其他为已使用/已过期
                    // Status 1 is the only branch that attaches a click action.
                    if (model.orderStatus==1){
                        it.tvCopy.text="复制卡密"
                        it.tvCopy.background=resources.getDrawable(R.drawable.bg_orderdetail_submit)
                        it.tvCopy.singleClick {
                            // Copies the raw card secret, without the label prefix shown in tvKm.
                            val clip= ClipData.newPlainText("分享链接",model.cardPwd)
                            clipboard.setPrimaryClip(clip)
                            ToastUtil.show("复制成功")
                        }
                    }else if (model.orderStatus==0){
                        it.tvCopy.text="待处理"
                        it.tvCopy.background=resources.getDrawable(R.drawable.bg_orderdetail_default)
                    }else if (model.orderStatus==2){
                        it.tvCopy.text="兑换失败"
                        it.tvCopy.background=resources.getDrawable(R.drawable.bg_orderdetail_default)
                    }else{
                        it.tvCopy.text="已使用/已过期"
                        it.tvCopy.background=resources.getDrawable(R.drawable.bg_orderdetail_default)
                    }


            }


        }

    }

    /**
     * Set in initView and read only by the copy click handler.
     */
    lateinit var clipboard:ClipboardManager

    override fun layoutView(): View? {

        return viewBinding?.root

    }


}
