// Stand-in for com.tencent.ugc.TXVideoEditConstants (Tencent UGC SDK): the video file facts the app reads.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXVideoEditConstants {
    public static class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public long fileSize;
        public int width;
        public int height;
    }
}
