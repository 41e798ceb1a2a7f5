// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// the FloatPlayer control layer, a plain container here.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FloatPlayer extends RelativeLayout {
    public FloatPlayer(Context context) {
        super(context);
    }

    public FloatPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
