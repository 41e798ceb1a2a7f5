/*
 * Shows a centred sign-in success popup with an image and optional tip text, then closes it after
 * three seconds. A showBg of 0 loads a default image through Glide. A blank showTips leaves the
 * layout's own text. onCreate starts a 3000 ms timer whose finish calls dismiss, and onDismiss
 * cancels it so an early close leaves no timer running.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R

class SignInSuccessPop(
    context: Context,
    var showBg: Int = 0,
    var showTips: String = ""

) : CenterPopupView(context) {

    lateinit var ivGift: ImageView
    lateinit var tvGift: TextView
    var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.pop_signinsuccess
    override fun onCreate() {
        super.onCreate()
        ivGift = findViewById(R.id.iv_gift)
        tvGift = findViewById(R.id.tv_gift)
        // 0 means no drawable was given.
        if (showBg != 0) {
            ivGift.setImageResource(showBg)
        } else {
            Glide.with(ivGift).load(R.mipmap.signin_success).into(ivGift)
        }
        // Whitespace-only tips count as blank and keep the layout text.
        if (!showTips.isBlank()) {
            tvGift.text = showTips
        }
        // Dismiss automatically once the countdown ends
        var countDownMillis = 3000L
        countDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            // The 1000 ms ticks do nothing, and only the finish matters.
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
