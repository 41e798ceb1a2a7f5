/*
 * Shows a popup with a scale-and-fade animation. It runs a CountDownTimerTextView on the time text
 * with a 60*1000 ms total, a 1000 ms step and a hang-up suffix, and offers a close icon and a
 * submit button that opens a recharge popup. onCreate registers it on EventBus2. onDismiss cancels
 * the timer and unregisters it, so a bus event with code 100013 closes it only while it is
 * showing.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.view.CountDownTimerTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2

class CallVideoTimeTipsPop(context: Context) : BasePopupView(context) {

    /**
     * Nullable so that onDismiss can skip cancelling when onCreate never built the timer.
     */
    var countDownTimerTextView: CountDownTimerTextView? = null

    lateinit var tvSubmit:TextView
    lateinit var tvTime:TextView
    lateinit var ivClose:ImageView
    override fun getInnerLayoutId() = R.layout.pop_callvideo_timetips

    override fun getPopupAnimator(): PopupAnimator? {
        //强制指定dialog使用缩放+透明动画
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
    override fun onCreate() {
        super.onCreate()
        //注册eventBus
        EventBus2.register(this)
        tvSubmit = findViewById(R.id.tv_submit)
        tvTime = findViewById(R.id.tv_time)
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        tvSubmit.singleClick {
            // The recharge popup cannot be closed by touching outside it, and its callback also
            // dismisses this popup. This popup is dismissed right after the recharge popup is
            // shown, so it does not wait for that callback.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(YjzqRechargePop(context, 3){
                dismiss()
            }).show()
            dismiss()
        }

        countDownTimerTextView = CountDownTimerTextView(tvTime,60*1000,1000,"s后将自动挂断")

        countDownTimerTextView?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The ?. call does nothing when the timer was never created.
        countDownTimerTextView?.cancle()
        //反注册
        EventBus2.unregister(this)
    }

    /**
     * Runs on the main thread because it calls dismiss(). Only code 100013 is handled; a null
     * event or any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        when(event?.code){
            100013->{
                dismiss()
            }
        }
    }
}
