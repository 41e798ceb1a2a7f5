/*
 * Shows a centered popup with a remote image. Tapping the image opens huodongUrl in
 * CommonWebViewActivity and closes the popup, while the close icon only dismisses it.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.CommonWebViewActivity

class HuoDongPop(context: Context, var huodongUrl: String, var imgUrl: String) :
    BasePopupView(context) {
    /**
     * Assigned in onCreate; reading either view before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ivClose: ImageView
    lateinit var ivBg: ImageView
    override fun getPopupAnimator(): PopupAnimator? {
        // Scales and fades the content view in from the center, over the popup's own animation
        // duration.
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }


    override fun onCreate() {
        super.onCreate()

        ivBg = findViewById(R.id.iv_bg)
        ivClose = findViewById(R.id.iv_close)

        ivBg.setImageUrl(imgUrl)

        ivClose.singleClick {
            dismiss()
        }

        ivBg.singleClick {
            // The page is started before dismiss so the popup's context is still at hand when
            // launching.
            CommonWebViewActivity.start(context, huodongUrl)
            dismiss()

        }
    }
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_huodong
    }

}
