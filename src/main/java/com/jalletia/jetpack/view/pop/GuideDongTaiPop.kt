/*
 * Shows a full-screen guide overlay from pop_guide_dongtai that scales and fades in from its
 * center. Only a tap on mTvDismiss closes it. Closing it sets CacheUtil.firstSee to false.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopGuideDongtaiBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.CacheUtil
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

class GuideDongTaiPop(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_guide_dongtai

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopGuideDongtaiBinding.bind(popupImplView)
        binding.mTvDismiss.singleClick {
            dismiss()
        }
    }

    /**
     * The flag is cleared here rather than in the click handler, so any call to dismiss() clears
     * it. Note the opposite polarity to GuidFriendPop, which sets its flag to true.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        CacheUtil.firstSee = false
    }
}
