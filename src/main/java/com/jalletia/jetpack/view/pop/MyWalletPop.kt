package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import androidx.annotation.NonNull
import unnamed.PopupAnimator
import unnamed.ScaleAlphaAnimator
import com.lxj.xpopup.core.BasePopupView
import unnamed.PopupAnimation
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
        // Placed after super.onCreate(), which inflates the layout so findViewById can find
        // mViewAngle. Only its horizontal position is set.
        findViewById<View>(R.id.mViewAngle).x = offsetX
    }
}
