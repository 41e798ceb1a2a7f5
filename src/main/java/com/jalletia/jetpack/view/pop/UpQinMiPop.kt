/*
 * A centered dialog built from the pop_up_qin_mi layout that scales and fades in from its middle.
 * Its only wired control is the sure button, which closes the dialog through singleClick with an
 * 800 argument.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

class UpQinMiPop(context: Context, var content: String) : BasePopupView(context) {

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_up_qin_mi
    }


    override fun getPopupAnimator(): PopupAnimator {
        // The animation duration comes from the popup's own configuration, not a fixed number.
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        val tvSure = findViewById<TextView>(R.id.mTvSure)
        val tvContent = findViewById<TextView>(R.id.mTvContent)
        tvSure.singleClick(800){
            dismiss()
        }
    }
}
