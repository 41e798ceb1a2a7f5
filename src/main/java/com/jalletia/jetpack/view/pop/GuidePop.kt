/*
 * Shows a full-screen guide of six panels, one click at a time. The click handler set in onCreate
 * reads currentIndex, shows the next panel and then increments the counter, so that counter is the
 * only state shared between clicks. After the last panel, one more click closes the popup and
 * clears CacheUtil.isFirstLogin.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopGuideBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

class GuidePop(context: Context) : FullScreenPopupView(context) {
    /**
     * Clicks handled so far: values 0 to 4 pick the next panel, and 5 or more closes the guide. It
     * is never reset and still increments after the closing click.
     */
    private var currentIndex = 0
    override fun getPopupAnimator(): PopupAnimator? {
        // Opens and closes with a scale-plus-alpha animation from the centre, using the popup's
        // animationDuration.
        return ScaleAlphaAnimator(popupContentView,animationDuration,PopupAnimation.ScaleAlphaFromCenter)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_guide
    }
    override fun onCreate() {
        super.onCreate()
        // Binds the popup's implementation view, so the binding fields refer to views of the
        // pop_guide layout returned by getImplLayoutId.
        var mViewBinding = PopGuideBinding.bind(popupImplView)
        // Each click shows the next guide page; after the last page the guide closes
        mViewBinding.mTvDismiss.singleClick {
            // Each branch passes true for exactly one panel and false for the other five. For
            // example, the first click (index 0) shows mLLTwo and the fifth click (index 4) shows
            // mRLSix.
            when(currentIndex){
                0->{
                    mViewBinding.mLLOne.visibleOrGone(false)
                    mViewBinding.mLLTwo.visibleOrGone(true)
                    mViewBinding.mRLThree.visibleOrGone(false)
                    mViewBinding.mRLFour.visibleOrGone(false)
                    mViewBinding.mRLFive.visibleOrGone(false)
                    mViewBinding.mRLSix.visibleOrGone(false)
                }
                1->{
                    mViewBinding.mLLOne.visibleOrGone(false)
                    mViewBinding.mLLTwo.visibleOrGone(false)
                    mViewBinding.mRLThree.visibleOrGone(true)
                    mViewBinding.mRLFour.visibleOrGone(false)
                    mViewBinding.mRLFive.visibleOrGone(false)
                    mViewBinding.mRLSix.visibleOrGone(false)
                }
                2->{
                    mViewBinding.mLLOne.visibleOrGone(false)
                    mViewBinding.mLLTwo.visibleOrGone(false)
                    mViewBinding.mRLThree.visibleOrGone(false)
                    mViewBinding.mRLFour.visibleOrGone(true)
                    mViewBinding.mRLFive.visibleOrGone(false)
                    mViewBinding.mRLSix.visibleOrGone(false)
                }
                3->{
                    mViewBinding.mLLOne.visibleOrGone(false)
                    mViewBinding.mLLTwo.visibleOrGone(false)
                    mViewBinding.mRLThree.visibleOrGone(false)
                    mViewBinding.mRLFour.visibleOrGone(false)
                    mViewBinding.mRLFive.visibleOrGone(true)
                    mViewBinding.mRLSix.visibleOrGone(false)
                }
                4->{
                    mViewBinding.mLLOne.visibleOrGone(false)
                    mViewBinding.mLLTwo.visibleOrGone(false)
                    mViewBinding.mRLThree.visibleOrGone(false)
                    mViewBinding.mRLFour.visibleOrGone(false)
                    mViewBinding.mRLFive.visibleOrGone(false)
                    mViewBinding.mRLSix.visibleOrGone(true)
                }
                else->{
                    // Reached on the sixth click, when currentIndex is 5.
                    dismiss()
                    CacheUtil.isFirstLogin = false
                }
            }
            currentIndex++
        }
    }
}
