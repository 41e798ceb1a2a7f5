// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// the DynamicWatermarkView overlay, a plain container here.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DynamicWatermarkView extends FrameLayout {
    public DynamicWatermarkView(Context context) {
        super(context);
    }

    public DynamicWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
