/*
 * Centered popup whose close icon and submit button act the same way: each posts event 10087 on
 * EventBus2 and then dismisses. It inflates pop_submitxueli and animates in by scaling and fading
 * from the center.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator

class XueliSubmitPop(context: Context) : BasePopupView(context) {

    lateinit var ivClose: ImageView
    lateinit var tvSubmit: TextView

    override fun onCreate() {
        super.onCreate()

        ivClose = findViewById(R.id.iv_close)
        tvSubmit = findViewById(R.id.tv_submit)

        // The event is posted before dismiss, so listeners receive it while the popup is still
        // showing.
        ivClose.singleClick {
            EventBus2.post(BusEvent(10087))
            dismiss()

        }

        tvSubmit.singleClick {
            EventBus2.post(BusEvent(10087))
            dismiss()
        }
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_submitxueli
    }

}
