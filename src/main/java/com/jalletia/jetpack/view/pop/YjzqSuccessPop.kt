package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R

/**
 * Tells the user the 一见钟情 was sent (stepType 2 of sendFirstLove); closes itself after 3 s.
 */
class YjzqSuccessPop(context: Context) : CenterPopupView(context) {

    var countDownTimer: CountDownTimer? = null
    lateinit var tvTips: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_yjzq_successs
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView as LinearLayout
        root.gravity = Gravity.CENTER
        tvTips = TextView(context)
        tvTips.text = "一见钟情已送达，等待对方回应"
        tvTips.gravity = Gravity.CENTER
        root.addView(tvTips)
        root.setOnClickListener { dismiss() }
        countDownTimer = object : CountDownTimer(3000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
    }
}
