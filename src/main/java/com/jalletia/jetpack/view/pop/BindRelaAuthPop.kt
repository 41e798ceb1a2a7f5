/*
 * Shows a centered scale-and-fade popup asking the user to complete real-name authentication:
 * cancel just dismisses it, while submit opens AuthActivity and then dismisses the popup. Both
 * buttons use the same 800 ms debounce, and each view keeps its own time in lastClickTime.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.Checkable
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.AuthActivity

@StabilityInferred(parameters = 0)
class BindRelaAuthPop(
    context: Context,
) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_bindrealauth
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()

        val tvCance = findViewById<TextView>(R.id.tv_cancel)
        val tvSubmit = findViewById<TextView>(R.id.tv_submit)

        // ignore repeated clicks within 800 ms
        tvCance.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // A Checkable view bypasses the time check, so each of its clicks runs the handler.
            if (curTime - tvCance.lastClickTime > 800 || tvCance is Checkable) {
                tvCance.lastClickTime = curTime
                dismiss()
            }
        }

        tvSubmit.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - tvSubmit.lastClickTime > 800 || tvSubmit is Checkable) {
                tvSubmit.lastClickTime = curTime
                // AuthActivity is started from the popup's context before the popup is dismissed,
                // which is the reverse of the order used by BindAlipayTipsPop's submit button.
                AuthActivity.start(context)
                dismiss()
            }
        }
    }

}
