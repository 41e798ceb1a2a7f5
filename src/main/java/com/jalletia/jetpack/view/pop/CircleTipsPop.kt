/*
 * Centered tips popup that scales and fades in and offers two paths. Cancel dismisses it and opens
 * JobCenterActivity. Submit dismisses it and shows a YjzqRechargePop that outside taps cannot
 * close. All views are looked up once in onCreate.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.JobCenterActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

class CircleTipsPop(context: Context) : BasePopupView(context), View.OnClickListener {
    var ivClose: ImageView? = null
    lateinit var tvTitle: TextView
    lateinit var tvContext: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_cicrletips
    }

    /**
     * Replaces the default animator so the content view scales and fades from the center, using
     * the popup's own animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }


    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvContext = findViewById<TextView>(R.id.tv_content)
        tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvSubmit = findViewById<TextView>(R.id.tv_submit)
        ivClose = findViewById(R.id.iv_close)
        tvCancel.singleClick {
            // The popup's context is used to start JobCenterActivity after dismiss is called.
            dismiss()
            JobCenterActivity.start(context)
           }
        tvSubmit.singleClick {
            dismiss()
            // A new builder is made on the same context, and the recharge popup's trailing lambda
            // is empty, so that callback does nothing here.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                 .asCustom(
                 YjzqRechargePop(
                     context
                 ) { })
                .show()
         }
    }

    interface OnCommonClickListener {
        fun onRightClick()
    }
}
