// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published):
// the FullScreenPlayer control layer, a plain container here.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FullScreenPlayer extends RelativeLayout {
    public FullScreenPlayer(Context context) {
        super(context);
    }

    public FullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
