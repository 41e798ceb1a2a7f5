/*
 * Shows a tip with the given text. Cancel only dismisses it; submit dismisses it and then opens
 * MyAuthActivity with the popup's context.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity

/**
 * The lint check for custom views without the standard constructors is suppressed, because this
 * view takes only a context and the text.
 */
@SuppressLint("ViewConstructor")
class AuthTipsPop(context: Context, var content: String) : BasePopupView(context) {
    lateinit var tvSubmit:TextView
    lateinit var tvCance:TextView
    lateinit var tvTips:TextView
    override fun onCreate() {
        super.onCreate()
        tvCance = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvTips = findViewById(R.id.tv_tips)
        tvCance.singleClick {
            dismiss()
        }
        tvTips.text = content
        tvSubmit.singleClick {
            dismiss()
            // This runs after dismiss(), so the popup starts closing before the activity opens.
            MyAuthActivity.start(context)
        }

    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_authtips
    }

    /**
     * Uses the same centred scale-and-fade animation as the other popups, with the popup's own
     * duration.
     */
    override fun getPopupAnimator():PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

}
