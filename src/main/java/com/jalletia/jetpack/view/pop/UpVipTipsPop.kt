/*
 * A centered popup inflated from pop_upvip_tips, with a close button and a submit button that both
 * dismiss it; submit also posts a bus event.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2

class UpVipTipsPop(context: Context) : BasePopupView(context) {

    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var ivClose: ImageView
    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_upvip_tips
    }

    /**
     * Scales and fades the content in from the center, using the popup's own animation duration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            this.popupContentView, this.animationDuration, PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.singleClick {
            dismiss()
        }
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.singleClick {
            // Dismisses first, then posts event 10066 for listeners on the bus.
            dismiss()
            EventBus2.post(BusEvent(10066))
        }
    }
}
