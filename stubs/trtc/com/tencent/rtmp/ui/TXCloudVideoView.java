// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent LiteAV; its jar does not load under
// Robolectric and rendering needs a device): the view a call draws its local or remote video into,
// a plain FrameLayout that remembers which stream TRTCCloud put into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    /** The user whose video this view shows ("" for the local camera), or null when it shows none. */
    String showing;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getShowing() {
        return showing;
    }

    public void setShowing(String userId) {
        showing = userId;
    }
}
