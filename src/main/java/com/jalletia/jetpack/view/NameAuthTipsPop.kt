/*
 * A centred popup that asks the user to complete name authentication. It inflates pop_nameauthtips
 * and animates in and out by scaling and fading from the centre. Cancel only dismisses the popup,
 * while submit opens PersonAuthActivity and then dismisses. Both buttons drop repeated taps within
 * 800 ms, using a lastClickTime value kept on each button. The buttons are lateinit and are only
 * bound in onCreate, so reading them earlier throws.
 */
package com.jalletia.jetpack.view

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.setting.PersonAuthActivity

class NameAuthTipsPop(context: Context) : BasePopupView(context) {

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_nameauthtips
    }

    override fun getPopupAnimator(): PopupAnimator? {
        // animationDuration is inherited from BasePopupView.
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }


    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                val curClickTime = System.currentTimeMillis()
                // With a last accepted click at 1000 ms, a tap at 1500 gives 500, which is not
                // above 800, so it is ignored; a tap at 1900 passes. A Checkable subclass always
                // passes.
                if ((curClickTime - tvCancel.lastClickTime) > 800 || tvCancel is Checkable) {
                    // The time is stored only for accepted clicks, so the 800 ms window counts
                    // from the last click that did something.
                    tvCancel.lastClickTime = curClickTime

                    dismiss()

                }
            }
        })
        tvSubmit.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                val curClickTime = System.currentTimeMillis()
                if ((curClickTime - tvSubmit.lastClickTime) > 800 || tvSubmit is Checkable) {
                    tvSubmit.lastClickTime = curClickTime

                    // The activity is started with the popup's context before the popup closes.
                    PersonAuthActivity.start(context)
                    dismiss()
                }
            }
        })
    }
}
