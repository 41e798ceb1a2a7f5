package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.jalletia.jetpack.R

/**
 * Help bubble over the invite page's withdraw button: how invite income is earned and withdrawn.
 * A tap closes it.
 */
class InviteTipPop(context: Context) : BubbleAttachPopupView(context) {

    lateinit var tvTips: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_invitetips
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView as ViewGroup
        tvTips = TextView(context)
        tvTips.text = "好友通过你的邀请注册并充值，你可获得相应收益，收益可提现到支付宝"
        root.addView(tvTips)
        root.setOnClickListener { dismiss() }
    }
}
