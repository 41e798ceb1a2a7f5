// Stand-in for com.lxj.xpopup.core.BubbleAttachPopupView (XPopup, not served): a popup whose layout sits
// next to the view given by the builder's atView (below it, or above when there is no room).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends BasePopupView {
    protected FrameLayout bubbleContainer;
    protected View contentView;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new FrameLayout(context);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0 && contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
            bubbleContainer.addView(contentView);
        }
    }

    @Override
    public View getPopupImplView() {
        return contentView;
    }

    @Override
    protected void onAttachToDecor(ViewGroup decor) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        bubbleContainer.measure(MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(decor.getHeight(), MeasureSpec.AT_MOST));
        int height = bubbleContainer.getMeasuredHeight();
        int width = bubbleContainer.getMeasuredWidth();
        LayoutParams params = (LayoutParams) bubbleContainer.getLayoutParams();
        int below = at[1] + atView.getHeight();
        params.topMargin = below + height <= decor.getHeight() ? below : Math.max(0, at[1] - height);
        params.leftMargin = Math.max(0, Math.min(at[0] + (atView.getWidth() - width) / 2, decor.getWidth() - width));
        bubbleContainer.setLayoutParams(params);
    }
}
