// Stand-in for com.tencent.rtmp.ui.TXSubtitleView (LiteAV player SDK, not in the served LiteAV): the
// subtitle line under the video, a plain TextView here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TXSubtitleView extends AppCompatTextView {
    public TXSubtitleView(Context context) {
        super(context);
    }

    public TXSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
