/*
 * Shows a full-screen friend-tips overlay that scales and fades in from its center. It binds
 * pop_friendtips through view binding and closes on a tap of rlParent. Closing it sets
 * SPBase.INSTANCE.friendTips to true.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.databinding.PopFriendtipsBinding
import com.jalletia.jetpack.ext.singleClick
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

class GuidFriendPop(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_friendtips

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding popupImplView, the view inflated from getImplLayoutId, gives typed access to
        // that layout's views.
        val binding = PopFriendtipsBinding.bind(popupImplView)
        binding.rlParent.singleClick {
            dismiss()
        }
    }

    /**
     * The flag is set in beforeDismiss rather than in the click handler, so it is set whenever
     * dismiss() runs.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        SPBase.INSTANCE.friendTips = true
    }
}
