/*
 * Shows a tip popup with a scale-and-fade animation. onCreate binds the views and routes clicks on
 * the close icon to onClick, which dismisses the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R

class CampCouponTipsPop(context: Context) : BasePopupView(context), View.OnClickListener {

    lateinit var tvSubmit:TextView
    lateinit var ivClose:ImageView
    override fun getInnerLayoutId() = R.layout.pop_campcoupon_tips

    override fun getPopupAnimator(): PopupAnimator? {
        //强制指定dialog使用缩放+透明动画
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvSubmit = findViewById(R.id.tv_submit)
    }

    /**
     * Only the close icon has this listener, so any other view id falls through the when and does
     * nothing.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_close ->{
                dismiss()
            }
        }
    }
}
