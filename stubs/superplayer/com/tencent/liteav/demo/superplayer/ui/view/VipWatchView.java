// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// the VipWatchView overlay, a plain container here.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VipWatchView extends FrameLayout {
    public VipWatchView(Context context) {
        super(context);
    }

    public VipWatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
