// Stand-in for com.lxj.xpopup.animator.TranslateAnimator (XPopup, not served): slides the content in from an edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float offset() {
        int h = targetView.getMeasuredHeight() > 0 ? targetView.getMeasuredHeight() : targetView.getResources().getDisplayMetrics().heightPixels;
        return popupAnimation == PopupAnimation.TranslateFromTop ? -h : h;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationY(offset());
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(offset()).setDuration(animationDuration).start();
    }
}
