// Stand-in for com.tencent.liteav.beauty.TXBeautyManager (Tencent TRTC's beauty settings; the real one
// filters the camera picture on the device): keeps the levels it is given, no image is touched.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private float beautyLevel;
    private float faceNarrowLevel;

    /** Skin smoothing level, 0 (off) to 9. */
    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    /** Narrow face level, 0 (off) to 9. */
    public void setFaceNarrowLevel(float faceNarrowLevel) {
        this.faceNarrowLevel = faceNarrowLevel;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getFaceNarrowLevel() {
        return faceNarrowLevel;
    }
}
