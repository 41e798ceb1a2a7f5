/*
 * Shows a bottom sheet with the feature rules and its non-member and member prices. Both the close
 * arrow and the submit button only dismiss it.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans

class YjzqRulePop : BottomPopupView, View.OnClickListener {

    lateinit var tvSubmit: TextView
    lateinit var ivDown: ImageView
    lateinit var tvYjzqPrice: TextView


    constructor(context: Context) : super(context)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_down, R.id.tv_submit -> dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById(R.id.tv_submit)
        ivDown = findViewById(R.id.iv_down)
        tvSubmit.setOnClickListener(this)
        ivDown.setOnClickListener(this)
        tvYjzqPrice = findViewById(R.id.tv_yjzq_pirce)

        // The prices are read once at creation from the shared preferential config. Changes made
        // later are not shown while the sheet is open.
        tvYjzqPrice.text =
            "非会员${Constans.preferentialConfig?.equityNormalPrice} 会员${Constans.preferentialConfig?.equityVipPrice}"
    }

    override fun getImplLayoutId() = R.layout.pop_yjzq_tips
}
