/*
 * Shows a full-screen success popup that scales and fades in from the center and then closes
 * itself. onCreate starts a 1.5-second CountDownTimer whose onFinish dismisses the popup, and a
 * tap on the content dismisses it sooner. onDismiss cancels the timer so the countdown does not
 * outlive the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

class CallSuccessPop(context: Context) : FullScreenPopupView(context) {
    // 返回自定义弹窗的布局
    override fun getImplLayoutId() = R.layout.pop_call_success

    var countDownTimer: CountDownTimer? = null
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(getPopupContentView(), animationDuration,
            PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        val millisInFuture: Long = 1500
        // With 1500 ms in total and a 1000 ms step, only the finish matters here, since onTick
        // does nothing.
        val countDownInterval: Long = 1000
        val contentView: View = getPopupContentView()
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                this@CallSuccessPop.dismiss()
            }
        }.start()

        contentView.singleClick {
            this@CallSuccessPop.dismiss()
        }
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
    }
}
