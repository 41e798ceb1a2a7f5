/*
 * Shows the wallet tip layout in a popup that scales and fades in from its centre, and moves its
 * mViewAngle view to the caller's offsetX.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import androidx.annotation.NonNull
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R

class MyWalletPop(@NonNull context: Context, val offsetX:Float, val offsetY:Float) : BasePopupView(context) {

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_wallettips
    }

    override fun onCreate() {
        super.onCreate()
        // x is measured from the parent's left edge, so offsetX replaces the view's laid-out
        // position rather than shifting it.
        findViewById<View>(R.id.mViewAngle).x = offsetX
    }
}
