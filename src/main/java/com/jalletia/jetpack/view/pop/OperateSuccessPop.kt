/*
 * Shows a centred success popup with an image and an optional message, and closes itself after
 * three seconds unless it is dismissed first.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R

class OperateSuccessPop(context: Context, var showBg: Int = 0, var showTips: String = "") : CenterPopupView(context) {

    var countDownTimer: CountDownTimer? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_oprate_success
    }

    lateinit var ivGift: ImageView
    lateinit var tvGift: TextView
    override fun onCreate() {
        super.onCreate()

        ivGift = findViewById(R.id.iv_gift)
        tvGift = findViewById(R.id.tv_gift)

        // A showBg of 0 means no drawable resource was given, so the signin_success image is
        // loaded instead.
        if (showBg != 0) {
            ivGift.setImageResource(showBg)
        } else {
            Glide.with(ivGift).load(R.mipmap.signin_success).into(ivGift)
        }

        // A blank showTips leaves the layout's own text in place.
        if (showTips.isNotBlank()) {
            tvGift.text = showTips
        }

        countDownTimer = object : CountDownTimer(3000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun onDismiss() {
        // Cancelling stops a timer that is still running when the popup is closed another way, so
        // it cannot call dismiss later.
        countDownTimer?.cancel()
    }
}
